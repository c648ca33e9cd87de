#!/usr/bin/env bash
# Starts the app: MainActivity under Robolectric, running the steps of the file given (or of
# standard input) and printing the screen after each. See StartRunner for the steps.
set -euo pipefail
cd "$(dirname "$0")/.."
steps=$(mktemp); trap 'rm -f "$steps"' EXIT
if [ $# -gt 0 ]; then cp "$1" "$steps"; elif [ ! -t 0 ]; then cat > "$steps"; fi
mvn -q -B test -Dtest=StartRunner -Dsurefire.failIfNoSpecifiedTests=false -Dsteps="$steps" \
  | grep -v -e '^\[\(INFO\|WARNING\)\]' -e '^WARNING: ' -e 'Robolectric\] WARN' -e '^\s*$'
