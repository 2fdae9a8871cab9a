#!/usr/bin/env python3
"""Turns deps-seed.txt into a flat, fully pinned dependency list in pom.xml.

Usage: python3 scripts/flatten-deps.py deps-seed.txt pom.xml
Seed lines: group:artifact:version[:type[:scope]]; '=version' forces that version.
Run by hand when versions change; the build itself never runs it.
"""
import os
import re
import subprocess
import sys
import tempfile
import xml.etree.ElementTree as ET

M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'


def vkey(v):
    out = []
    for p in re.split(r'[.\-]', v):
        if p.isdigit():
            out.append((2, int(p), ''))
        else:
            rank = {'alpha': 0, 'beta': 0, 'rc': 1, 'snapshot': -1}
            m = re.match(r'([a-z]+)(\d*)', p.lower())
            r = rank.get(m.group(1), 1) if m else 1
            out.append((r - 2 + 1, int(m.group(2) or 0) if m else 0, p))
    while out and out[-1][0] == 2 and out[-1][1] == 0:
        out.pop()
    return out


def pom_path(g, a, v):
    return os.path.join(M2, g.replace('.', '/'), a, v, f'{a}-{v}.pom')


def read_pom(g, a, v):
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        return None
    try:
        return ET.parse(p).getroot()
    except ET.ParseError:
        return None


def packaging(g, a, v):
    root = read_pom(g, a, v)
    if root is None:
        return None
    e = root.find(NS + 'packaging')
    t = e.text.strip() if e is not None and e.text else 'jar'
    return {'bundle': 'jar'}.get(t, t)


def pom_management(g, a, v):
    root = read_pom(g, a, v)
    out = {}
    if root is None:
        return out
    dm = root.find(NS + 'dependencyManagement')
    if dm is None:
        return out
    for d in dm.iter(NS + 'dependency'):
        dg, da, dv = (d.findtext(NS + k) for k in ('groupId', 'artifactId', 'version'))
        if dg and da and dv and '$' not in dv and (d.findtext(NS + 'scope') or '') != 'import':
            out[(dg, da)] = dv.strip('[]').split(',')[0]
    return out


def write_pom(path, seeds, pins):
    deps = []
    for g, a, v, t, s in seeds:
        v = pins.get((g, a), v)
        deps.append(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                    f'<type>{t}</type><scope>{s}</scope></dependency>')
    mgmt = []
    for (g, a), v in sorted(pins.items()):
        for t in ('jar', 'aar'):
            mgmt.append(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                        f'<type>{t}</type></dependency>')
    with open(path, 'w') as f:
        f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                '<groupId>tmp</groupId><artifactId>tmp</artifactId><version>1</version>'
                f'<dependencyManagement><dependencies>{"".join(mgmt)}</dependencies></dependencyManagement>'
                f'<dependencies>{"".join(deps)}</dependencies></project>')


NODE = re.compile(r'([\w.\-]+):([\w.\-]+):(\w+):([\w.\-]+):(\w+)')


def tree(seeds, pins, work):
    pom = os.path.join(work, 'pom.xml')
    out = os.path.join(work, 'tree.txt')
    write_pom(pom, seeds, pins)
    r = subprocess.run(['mvn', '-q', '-B', '-f', pom, 'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree',
                        '-Dverbose', '-DoutputFile=' + out], capture_output=True, text=True)
    if r.returncode != 0:
        return None, r.stdout + r.stderr
    return open(out).read(), None


def main(seed_file, pom_file):
    seeds, forced = [], {}
    for line in open(seed_file):
        line = line.split('#')[0].strip()
        if not line:
            continue
        parts = line.split(':')
        g, a, v = parts[:3]
        t = parts[3] if len(parts) > 3 and parts[3] else 'jar'
        s = parts[4] if len(parts) > 4 else 'compile'
        if v.startswith('='):
            v = v[1:]
            forced[(g, a)] = v
        seeds.append((g, a, v, t, s))
    pins = dict(forced)
    work = tempfile.mkdtemp()
    for rnd in range(20):
        text, err = tree(seeds, pins, work)
        if text is None:
            m = re.search(r'version conflict among \[(.*?)\]', err)
            if m:
                found = re.findall(r'([\w.\-]+):([\w.\-]+):[\w]*:?\[?([\w.\-]+)', m.group(1))
                best = {}
                for g, a, v in found:
                    if (g, a) not in best or vkey(v) > vkey(best[(g, a)]):
                        best[(g, a)] = v
                pins.update({k: v for k, v in best.items() if k not in forced})
                continue
            sys.exit('dependency tree failed:\n' + err[-4000:])
        wanted = {}
        scope = {}
        for line in text.splitlines():
            for g, a, t, v, s in NODE.findall(line):
                wanted.setdefault((g, a), set()).add(v)
            m = NODE.search(line)
            if m and 'omitted' not in line:
                g, a, t, v, s = m.groups()
                if s == 'compile' or s == 'runtime' or (g, a) not in scope:
                    scope[(g, a)] = s
            for v in re.findall(r'(?:managed from|conflict with) ([\w.\-]+)', line):
                if m:
                    wanted[(m.group(1), m.group(2))].add(v)
        for (g, a), vs in list(wanted.items()):
            for v in vs:
                for k, mv in pom_management(g, a, v).items():
                    if k in wanted:
                        wanted[k].add(mv)
        new = dict(pins)
        for k, vs in wanted.items():
            if k in forced:
                continue
            new[k] = max(vs, key=vkey)
        if new == pins:
            break
        pins = new
    missing, rows = [], []
    for (g, a), v in sorted(pins.items()):
        if (g, a) not in scope:
            continue
        t = packaging(g, a, v)
        if t is None:
            missing.append(f'{g}:{a}:{v}')
            continue
        if t == 'pom':
            continue
        s = scope[(g, a)]
        s_xml = '' if s == 'compile' else f'<scope>{s}</scope>'
        rows.append(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                    f'<type>{t}</type>{s_xml}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
                    f'</exclusion></exclusions></dependency>')
    if missing:
        sys.exit('no POM on the registry for: ' + ', '.join(missing))
    text = open(pom_file).read()
    begin, end = '<!-- FLAT-DEPS-BEGIN -->', '<!-- FLAT-DEPS-END -->'
    i, j = text.index(begin) + len(begin), text.index(end)
    text = text[:i] + '\n' + '\n'.join('    ' + r for r in rows) + '\n    ' + text[j:]
    open(pom_file, 'w').write(text)
    print(f'{len(rows)} dependencies written after {rnd + 1} rounds')


if __name__ == '__main__':
    main(*sys.argv[1:3])
