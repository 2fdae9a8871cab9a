#!/usr/bin/env bash
# Runs in generate-sources (maven-antrun-plugin): args BASEDIR TARGET PACKAGE.
# 1. links the sources of src/main/java that are not listed in sources-excluded.txt into target/src-main
# 2. unpacks the AARs' classes into target/classes and target/test-classes
# 3. compiles res/ of the app and of every AAR with Debian's aapt into R.java and resources.ap_
# 4. writes an R class for each AAR package
set -euo pipefail
base=$1; target=$2; pkg=$3
framework=${ANDROID_FRAMEWORK_APK:-/usr/share/android-framework-res/framework-res.apk}

python3 "$base/scripts/stage-sources.py" "$base/src/main/java" "$base/sources-excluded.txt" "$target/src-main"

unpack() {
  local dir=$1 out=$2
  mkdir -p "$out"
  for f in "$dir"/*.aar; do
    [ -f "$f" ] || continue
    d=${f%.aar}; rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -q -o "$j" -d "$out"; fi; done
  done
}
# compiled classes of sources that left the build must not stay behind
rm -rf "$target/classes" "$target/test-classes"
unpack "$target/aar/main" "$target/classes"
unpack "$target/aar/test" "$target/test-classes"

aapt_dir=$target/aapt
rm -rf "$aapt_dir/assets" "$target/generated-sources/r"
mkdir -p "$aapt_dir/assets" "$target/generated-sources/r"
cp "$base/src/main/AndroidManifest.xml" "$aapt_dir/AndroidManifest.xml"
[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets/." "$aapt_dir/assets/"
res_dirs=("$base/src/main/res")
for d in "$target"/aar/main/*/; do
  [ -d "$d/res" ] && res_dirs+=("${d%/}/res")
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$aapt_dir/assets/"
done
read -r -a rewritten <<< "$(python3 "$base/scripts/aar-res.py" "$framework" "$aapt_dir/res" "${res_dirs[@]}")"
s_args=()
for d in "${rewritten[@]}"; do s_args+=(-S "$d"); done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$aapt_dir/AndroidManifest.xml" "${s_args[@]}" -A "$aapt_dir/assets" \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --output-text-symbols "$aapt_dir" --min-sdk-version 24 --target-sdk-version 34 \
  --custom-package "$pkg"

python3 "$base/scripts/r-classes.py" "$aapt_dir/R.txt" "$target/generated-sources/r" "$target"/aar/main/*/
