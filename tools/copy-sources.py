#!/usr/bin/env python3
"""Mirror source folders into the build, less the files named in the exclude list (one path a line,
relative to the project folder; # starts a comment). kotlinc has no excludes of its own, so the
build compiles these copies.
Usage: copy-sources.py <project dir> <exclude list> <src dir>=<dest dir> ...
"""
import os, shutil, sys

base, listing = sys.argv[1:3]
excluded = set()
if os.path.isfile(listing):
    for line in open(listing, encoding='utf-8'):
        line = line.split('#', 1)[0].strip()
        if line:
            excluded.add(line)
for pair in sys.argv[3:]:
    src, dest = pair.split('=', 1)
    wanted = set()
    for root, _, files in os.walk(src):
        for name in files:
            path = os.path.join(root, name)
            if os.path.relpath(path, base) not in excluded:
                wanted.add(os.path.relpath(path, src))
    for root, _, files in os.walk(dest):
        for name in files:
            rel = os.path.relpath(os.path.join(root, name), dest)
            if rel not in wanted:
                os.remove(os.path.join(root, name))
    for rel in wanted:
        s, d = os.path.join(src, rel), os.path.join(dest, rel)
        if os.path.isfile(d) and open(s, 'rb').read() == open(d, 'rb').read():
            continue
        os.makedirs(os.path.dirname(d), exist_ok=True)
        shutil.copy2(s, d)
