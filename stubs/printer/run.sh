#!/usr/bin/env bash
# Runs a command with the printer stand-in listening on 127.0.0.1:${PRINTER_PORT:-9100}, then shows
# what was printed. Example: bash stubs/printer/run.sh bash build/start.sh steps.txt
# (the app prints to it once its saved printer address is "127.0.0.1:9100").
set -uo pipefail
cd "$(dirname "$0")/../.."
port=${PRINTER_PORT:-9100}; out=${PRINTER_OUT:-target/printed.bin}
mkdir -p "$(dirname "$out")"; : > "$out"
java stubs/printer/PrinterStandIn.java serve "$port" "$out" & pid=$!
trap 'kill $pid 2>/dev/null' EXIT
sleep 1
"$@"; rc=$?
sleep 1
echo "== printed (stand-in printer 127.0.0.1:$port)"
if [ -s "$out" ]; then java stubs/printer/PrinterStandIn.java show "$out"; else echo "(nothing printed)"; fi
exit $rc
