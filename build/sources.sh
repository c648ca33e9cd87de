#!/usr/bin/env bash
# Copies src/main/java into the folder Maven compiles (target/app-src), less the first-commit
# files that left-out.txt lists (one per line: path, a tab, the reason they don't compile yet).
# Called by Maven (exec-maven-plugin, generate-sources).
set -euo pipefail
OUT=${1:?output dir}; BASE=${2:?project basedir}
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r "$BASE/src/main/java/." "$OUT/"
{ grep -v '^\s*\(#\|$\)' "$BASE/left-out.txt" || true; } | cut -f1 | while read -r f; do
  rm -f "$OUT/${f#src/main/java/}"
done
