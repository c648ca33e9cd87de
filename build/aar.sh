#!/usr/bin/env bash
# Makes the AARs that Maven resolved usable without the Android Gradle plugin:
#  1. classes.jar and libs/*.jar of each AAR -> unzipped into target/classes (main AARs)
#     or target/test-classes (AARs only the tests use)
#  2. res/ of every AAR + src/main/res + src/main/AndroidManifest.xml -> aapt ->
#     target/android-res/resources.ap_ (what Robolectric loads) and R.java for the app's
#     package and for every library package that has resources.
# Called by Maven (exec-maven-plugin, generate-sources). Needs: unzip, aapt (Debian package aapt).
set -euo pipefail
T=${1:?target dir}; BASE=${2:?project basedir}; FW=${3:?framework jar for aapt -I}
AAR_MAIN=$T/aar/main; AAR_TEST=$T/aar/test; X=$T/aar/x
rm -rf "$X" "$T/generated-sources/r"; mkdir -p "$X" "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/android-res"

extract() { # $1 aar file  $2 classes dest
  local n; n=$(basename "$1" .aar); mkdir -p "$X/$n"
  # exit code 11 = none of the names is in this AAR (Kotlin-multiplatform stubs hold no classes)
  unzip -qo "$1" classes.jar 'libs/*.jar' 'res/*' AndroidManifest.xml R.txt -d "$X/$n" 2>/dev/null || [ $? -eq 11 ]
  for j in "$X/$n/classes.jar" "$X/$n"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/MANIFEST.MF' -d "$2" 2>/dev/null
  done
  return 0
}
for f in "$AAR_MAIN"/*.aar; do extract "$f" "$T/classes"; done
for f in "$AAR_TEST"/*.aar; do [ -f "$AAR_MAIN/$(basename "$f")" ] || extract "$f" "$T/test-classes"; done

S=(); P=()
[ -d "$BASE/src/main/res" ] && S+=(-S "$BASE/src/main/res")
for d in "$X"/*/; do
  if [ -d "$d/res" ]; then
    # Debian's aapt (aapt1) does not know the <id name=".."/> shorthand of aapt2
    find "$d/res" -path '*/values*/*.xml' -exec sed -i 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    S+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
EXTRA=$(IFS=:; echo "${P[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" "${S[@]}" \
  ${EXTRA:+--extra-packages "$EXTRA"} \
  -J "$T/generated-sources/r" -F "$T/android-res/resources.ap_"
