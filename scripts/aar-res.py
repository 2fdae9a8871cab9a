#!/usr/bin/env python3
"""Copies res/ folders into target/aapt/res/NNN/ in a form that Debian's aapt (v1) reads.

Usage: aar-res.py FRAMEWORK_APK OUT_DIR RES_DIR...
Library resources are written for aapt2; the rewrites below make them acceptable to aapt v1
(see ../shared/build-notes.md): <id> and <macro> tags, android: attrs with formats, forward
@id references, percent dimens, and attributes or folders newer than the framework apk.
"""
import os
import re
import shutil
import subprocess
import sys

API = 29


def framework_attrs(apk):
    out = subprocess.run(['aapt', 'dump', 'resources', apk], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x01\w+ android:attr/(\w+)', out))


def folder_api(name):
    m = re.search(r'-v(\d+)$', name)
    return int(m.group(1)) if m else 0


def main(apk, out_dir, res_dirs):
    known = framework_attrs(apk)
    macros = {}
    shutil.rmtree(out_dir, ignore_errors=True)
    # first pass: macros (material 1.12) are replaced by their values everywhere
    for res in res_dirs:
        vals = os.path.join(res, 'values')
        if os.path.isdir(vals):
            for f in os.listdir(vals):
                text = open(os.path.join(vals, f), encoding='utf-8').read()
                for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[name] = value.strip()
    local_attrs = set()
    out_dirs = []
    for n, res in enumerate(res_dirs):
        dst = os.path.join(out_dir, f'{n:03d}')
        out_dirs.append(dst)
        for folder in sorted(os.listdir(res)):
            src = os.path.join(res, folder)
            if not os.path.isdir(src) or folder_api(folder) > API:
                continue
            os.makedirs(os.path.join(dst, folder), exist_ok=True)
            for f in os.listdir(src):
                path = os.path.join(src, f)
                target = os.path.join(dst, folder, f)
                if not f.endswith('.xml'):
                    shutil.copyfile(path, target)
                    continue
                text = open(path, encoding='utf-8').read()
                text = rewrite(text, folder.startswith('values'), known, macros, local_attrs)
                open(target, 'w', encoding='utf-8').write(text)
    if local_attrs:
        extra = os.path.join(out_dirs[0], 'values')
        os.makedirs(extra, exist_ok=True)
        with open(os.path.join(extra, 'zz_local_attrs.xml'), 'w') as f:
            f.write('<resources>\n' + ''.join(f'  <attr name="android_{a}" format="reference|color|dimension|float|integer|boolean|string"/>\n'
                                              for a in sorted(local_attrs)) + '</resources>\n')
    print(' '.join(out_dirs))


def rewrite(text, is_values, known, macros, local_attrs):
    for name, value in macros.items():
        text = text.replace('@macro/' + name, value)
    if is_values:
        text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

        def attr(m):
            whole, name = m.group(0), m.group(1)
            if name in known:
                return re.sub(r'\s+format="[^"]*"', '', whole)
            local_attrs.add(name)
            return ''

        def styleable(m):
            body = m.group(0)
            body = re.sub(r'<attr\s+(?:format="[^"]*"\s+)?name="android:(\w+)"[^>]*?/>',
                          lambda a: local_ref(a, known, local_attrs), body)
            return body
        text = re.sub(r'<declare-styleable[\s\S]*?</declare-styleable>', styleable, text)
        text = re.sub(r'<attr\s+(?:format="[^"]*"\s+)?name="android:(\w+)"[^>]*?/>', attr, text)
        text = re.sub(r'<item name="android:(\w+)"[^>]*>[\s\S]*?</item>',
                      lambda m: m.group(0) if m.group(1) in known else '', text)
    else:
        text = text.replace('"@id/', '"@+id/')
        text = re.sub(r'\s+android:(\w+)="[^"]*"',
                      lambda m: m.group(0) if m.group(1) in known else '', text)
    return text


def local_ref(m, known, local_attrs):
    name = m.group(1)
    if name in known:
        return re.sub(r'\s+format="[^"]*"', '', m.group(0))
    local_attrs.add(name)
    return f'<attr name="android_{name}"/>'


if __name__ == '__main__':
    main(sys.argv[1], sys.argv[2], sys.argv[3:])
