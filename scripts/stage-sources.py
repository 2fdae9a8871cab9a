#!/usr/bin/env python3
"""Links every source file of SRC that EXCLUDED does not list into OUT, for kotlinc and javac.

Usage: stage-sources.py SRC EXCLUDED OUT
EXCLUDED holds one path a line, relative to SRC ('#' starts a comment): the first-commit files
that are not in the build yet (README says why).
"""
import os
import shutil
import sys


def main(src, excluded_file, out):
    excluded = set()
    for line in open(excluded_file, encoding='utf-8'):
        line = line.split('#')[0].strip()
        if line:
            excluded.add(line)
    shutil.rmtree(out, ignore_errors=True)
    for root, _, files in os.walk(src):
        for f in files:
            path = os.path.join(root, f)
            rel = os.path.relpath(path, src)
            if rel in excluded or not f.endswith(('.java', '.kt')):
                continue
            dst = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.symlink(os.path.abspath(path), dst)


if __name__ == '__main__':
    main(*sys.argv[1:4])
