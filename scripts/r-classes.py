#!/usr/bin/env python3
"""Writes one R.java for each unpacked AAR that has an R.txt, holding only that library's
symbols, with the values aapt gave them in the app's R.txt.

Usage: r-classes.py APP_R_TXT OUT_DIR AAR_DIR...
"""
import os
import re
import sys


def read_rtxt(path):
    rows = {}
    for line in open(path, encoding='utf-8'):
        parts = line.strip().split(' ', 3)
        if len(parts) == 4:
            kind, typ, name, value = parts
            rows[(typ, name)] = (kind, value)
    return rows


def main(app_rtxt, out_dir, aar_dirs):
    app = read_rtxt(app_rtxt)
    done = set()
    for d in aar_dirs:
        rtxt = os.path.join(d, 'R.txt')
        manifest = os.path.join(d, 'AndroidManifest.xml')
        if not os.path.isfile(rtxt) or os.path.getsize(rtxt) == 0 or not os.path.isfile(manifest):
            continue
        m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
        if not m or m.group(1) in done:
            continue
        pkg = m.group(1)
        done.add(pkg)
        types = {}
        for (typ, name), (kind, value) in read_rtxt(rtxt).items():
            kind, value = app.get((typ, name), (kind, '{ }' if kind == 'int[]' else '0'))
            types.setdefault(typ, []).append((kind, name, value))
        lines = [f'package {pkg};', '', 'public final class R {']
        for typ in sorted(types):
            lines.append(f'  public static final class {typ} {{')
            for kind, name, value in sorted(types[typ], key=lambda r: r[1]):
                if kind == 'int[]':
                    value = '{' + value.strip('{} ') + '}'
                lines.append(f'    public static final {kind} {name} = {value};')
            lines.append('  }')
        lines.append('}')
        path = os.path.join(out_dir, *pkg.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w', encoding='utf-8').write('\n'.join(lines) + '\n')


if __name__ == '__main__':
    main(sys.argv[1], sys.argv[2], sys.argv[3:])
