#!/usr/bin/env python3
"""Developer tool (no job needs it). Triage: compile src/main/java; move every file with errors to src/pending/java (same relative path); repeat
until main compiles. Usage: triage.py [repo] [--max-rounds N]. Bring pending files in first (move them to src/main/java), then run it; a log per round lands in target/triage/."""
import os, re, subprocess, sys, pathlib
repo = pathlib.Path(sys.argv[1] if len(sys.argv) > 1 and not sys.argv[1].startswith('-') else '.').resolve()
maxr = int(sys.argv[sys.argv.index('--max-rounds') + 1]) if '--max-rounds' in sys.argv else 40
MAIN = repo / 'src/main/java'; PEND = repo / 'src/pending/java'
logdir = repo / 'target' / 'triage'; logdir.mkdir(parents=True, exist_ok=True)
env = dict(os.environ, MAVEN_OPTS='-Xmx6g -XX:+UseParallelGC -XX:ReservedCodeCacheSize=512m')
KT = re.compile(r'^\[ERROR\] (/\S+?\.kt): \(\d+, \d+\)')
JV = re.compile(r'^\[ERROR\] (/\S+?\.java):\[\d+,\d+\]')
BE = re.compile(r'^\[ERROR\] (/\S+?\.kt):\d+:\d+$')
for rnd in range(maxr):
    subprocess.run(['rm', '-rf', str(repo / 'app/target/classes'), str(repo / 'app/target/kaptStubs')])  # no stale classes
    p = subprocess.run(['mvn', '-B', '-o', 'compile'], cwd=repo, env=env, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    out = p.stdout; (logdir / f'round{rnd}.log').write_text(out)
    bad = set()
    for line in out.splitlines():
        m = KT.match(line) or JV.match(line) or BE.match(line)
        if m: bad.add(m.group(1))
    bad = {b for b in bad if b.startswith(str(MAIN))}
    print(f'round {rnd}: rc={p.returncode} files with errors: {len(bad)}', flush=True)
    if not bad:
        if p.returncode != 0:
            print('build failed without file errors, see', logdir / f'round{rnd}.log'); sys.exit(1)
        break
    for b in bad:
        rel = pathlib.Path(b).relative_to(MAIN); dst = PEND / rel
        dst.parent.mkdir(parents=True, exist_ok=True); os.rename(b, dst)
print('main:', sum(1 for _ in MAIN.rglob('*.kt')) + sum(1 for _ in MAIN.rglob('*.java')),
      'pending:', sum(1 for _ in PEND.rglob('*.kt')) + sum(1 for _ in PEND.rglob('*.java')) if PEND.exists() else 0)
