#!/usr/bin/env bash
# Stand-in for the maker's update server: serves stubs/update/update.json on 127.0.0.1:${UPDATE_PORT:-9180} while
# a command runs. Example: bash stubs/update/run.sh bash build/start.sh steps.txt
# (with the step "setting update_check_url = http://127.0.0.1:9180/update.json").
set -uo pipefail
cd "$(dirname "$0")/../.."
port=${UPDATE_PORT:-9180}
python3 -m http.server "$port" --bind 127.0.0.1 --directory stubs/update >/dev/null 2>&1 & pid=$!
trap 'kill $pid 2>/dev/null' EXIT
sleep 1
"$@"
