#!/usr/bin/env python3
"""Lays the parts that are in the build into one source tree of links.

usage: link-parts.py <basedir> <out-dir>
build/parts.txt lists paths relative to the repo root, one a line, under src/main/java/ or stubs/
(a folder or a file); a line starting with '!' leaves that path out again; '#' starts a comment.
Every .kt/.java file under a listed path is linked into <out-dir> at its package-relative path,
so kotlinc and javac see only the parts that are in.
"""
import os, sys

base, out = sys.argv[1], sys.argv[2]
roots = ("src/main/java/", "stubs/")
inc, exc = [], []
for line in open(os.path.join(base, "build/parts.txt")):
    line = line.split("#", 1)[0].strip()
    if line:
        (exc if line.startswith("!") else inc).append(line.lstrip("!").rstrip("/"))

def files(path):
    full = os.path.join(base, path)
    if os.path.isfile(full):
        yield path
    for d, _, names in os.walk(full):
        for n in names:
            if n.endswith((".kt", ".java")):
                yield os.path.relpath(os.path.join(d, n), base)

def excluded(path):
    return any(path == e or path.startswith(e + "/") for e in exc)

if os.path.isdir(out):
    for d, _, names in os.walk(out):
        for n in names:
            os.unlink(os.path.join(d, n))
os.makedirs(out, exist_ok=True)
count = 0
for path in inc:
    for f in files(path):
        if excluded(f):
            continue
        root = next(r for r in roots if f.startswith(r))
        dest = os.path.join(out, f[len(root):])
        if os.path.lexists(dest):
            sys.exit("link-parts: %s stands twice in the build" % f)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        os.symlink(os.path.join(base, f), dest)
        count += 1
print("link-parts: %d source files in the build" % count)
