#!/usr/bin/env bash
# Vico 2.1.0 (the charts: com.patrykandpatrick.vico core and compose AARs). Their POMs import
# androidx.compose:compose-bom 2025.03.00, which the registry does not serve, so Maven can't read
# them as dependencies (nor as dependency:copy items, which read the POM too). dependency:get
# without its transitive part (plugin 2.8, what `mvn dependency:get` runs) fetches the AARs alone.
# Copies both to the main AARs, which aar.sh unpacks onto the class path.
# Called by Maven (exec-maven-plugin, generate-sources): $1 main AAR dir, $2 local repository, $3 mvn.
set -euo pipefail
OUT=${1:?aar dir}; REPO=${2:?local repository}; MVN=${3:?mvn}
mkdir -p "$OUT"
for a in core compose; do
  f=$REPO/com/patrykandpatrick/vico/$a/2.1.0/$a-2.1.0.aar
  [ -f "$f" ] || "$MVN" -B -q org.apache.maven.plugins:maven-dependency-plugin:2.8:get \
    -Dartifact=com.patrykandpatrick.vico:$a:2.1.0:aar -Dtransitive=false -Dmaven.repo.local="$REPO"
  cp "$f" "$OUT/vico-$a-2.1.0.aar"
done
