#!/usr/bin/env python3
"""Rewrites left-out.txt: which first-commit files compile now.

Puts every first-commit source file back into the build, compiles (mvn compile), moves the files
with errors to the list with their first reason, and compiles again until the rest builds.
A second copy of a class (A.2.kt beside A.kt) stays out until it is merged into A. A new file
that uses a left-out file waits with it (its reason says so).
Run from the project root: python3 build/probe.py
"""
import collections, os, re, subprocess

ERR = re.compile(r'^\[ERROR\] (?:e: )?(?:file://)?\S*?/target/app-src/(\S+?\.(?:kt|java))(?::\[\d+,\d+\]|: \(\d+, \d+\)) (.*)$')
SYMBOL = re.compile(r'^(?:\[ERROR\])?\s+symbol:\s+(?:class|variable|method) (\w+)')
UNRESOLVED = re.compile(r"Unresolved reference '(\w+)'")
COPY = re.compile(r'^(.*)\.(\d+)\.(kt|java)$')


def first_commit_sources():
    root = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], capture_output=True, text=True).stdout.split()[-1]
    out = subprocess.run(['git', 'ls-tree', '-r', '--name-only', root, 'src/main/java'], capture_output=True, text=True).stdout
    return [p for p in out.split('\n') if p.endswith(('.java', '.kt'))]


def write(left):
    with open('left-out.txt', 'w') as f:
        f.write('# First-commit files not built yet: path<TAB>reason. build/sources.sh leaves them out;\n'
                '# build/probe.py rewrites this list. It only shrinks. A few new files that use a left-out\n'
                '# file wait with it ("new file, waits for ..."); a "no served version: " reason is kept.\n')
        for path in sorted(left):
            f.write(f'{path}\t{left[path]}\n')


def compile_errors():
    log = subprocess.run(['mvn', '-q', '-B', 'compile'], capture_output=True, text=True).stdout.split('\n')
    names, first = collections.defaultdict(list), {}
    current = None
    for line in log:
        m = ERR.match(line)
        if m:
            current = 'src/main/java/' + m.group(1)
            first.setdefault(current, m.group(2).strip())
            u = UNRESOLVED.search(m.group(2))
            if u:
                names[current].append(u.group(1))
            continue
        s = SYMBOL.match(line)
        if s and current:
            names[current].append(s.group(1))
    reasons = {}
    for path, msg in first.items():
        missing = list(dict.fromkeys(names[path]))
        if missing:
            more = f' (+{len(missing) - 8} more)' if len(missing) > 8 else ''
            reasons[path] = 'uses undeclared ' + ', '.join(missing[:8]) + more
        else:
            reasons[path] = msg[:160]
    return reasons, log


def kept_reasons():
    # reasons written by hand for files no served library version compiles; kept while they fail
    with open('left-out.txt') as f:
        rows = [l.rstrip('\n').split('\t', 1) for l in f if '\t' in l]
    return {p: r for p, r in rows if r.startswith('no served version: ')}


def main():
    sources = first_commit_sources()
    kept = kept_reasons()
    left = {}
    for p in sources:
        m = COPY.match(p)
        if m and os.path.exists(p) and any(s in sources for s in (f'{m.group(1)}.kt', f'{m.group(1)}.java')):
            left[p] = f'second copy of {m.group(1).rsplit("/", 1)[-1]}: merge into it'
    while True:
        write(left)
        reasons, log = compile_errors()
        if not reasons:
            break
        for path in reasons:
            if path not in sources:
                reasons[path] = 'new file, waits for a left-out file: ' + reasons[path]
        left.update({p: kept.get(p, r) for p, r in reasons.items()})
        print(f'{len(left)} left out')
    print(f'{len([p for p in sources if p not in left])} of {len(sources)} first-commit files built')


if __name__ == '__main__':
    main()
