#!/usr/bin/env bash
# Android part of the Maven build (generate-sources): puts the classes of each AAR on the class paths
# and runs Debian's aapt to make R and target/resources.ap_ (the resource APK that Robolectric reads).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/aar $T/generated-sources/r

# 1. unpack each AAR once: classes.jar and libs/*.jar into target/classes (test-scope AARs into target/test-classes)
unpack() { # aar, classes dir
  local aar=$1 out=$2 name dir
  name=$(basename "$aar" .aar); dir=$T/aar/$name
  [ -f "$dir/.unpacked" ] && return 0
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA'
    # keep the Kotlin module files: without them kotlinc can't see the AARs' top-level functions (core-ktx toUri, isVisible …)
    [ -f "$jar" ] && { unzip -qo "$jar" 'META-INF/*.kotlin_module' -d "$out" 2>/dev/null || true; }
  done
  if [ -f "$dir/res/values/values.xml" ]; then
    # aapt v1 refuses format= on android: attrs inside declare-styleable, and <id name=""/>
    sed -i -E 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g; s/<id name="([^"]*)"\/>/<item type="id" name="\1"\/>/g' "$dir/res/values/values.xml"
  fi
  touch "$dir/.unpacked"
}
for aar in $T/aars/main/*.aar; do unpack "$aar" $T/classes; done
for aar in $T/aars/test/*.aar; do
  [ -f "$T/aars/main/$(basename "$aar")" ] || unpack "$aar" $T/test-classes
done

# 2. aapt over the app's res and every main AAR's res
ARGS=(-S src/main/res)
PKGS=()
for aar in $T/aars/main/*.aar; do
  dir=$T/aar/$(basename "$aar" .aar)
  [ -d "$dir/res" ] && ARGS+=(-S "$dir/res")
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && [ -f "$dir/R.txt" ] && PKGS+=("$pkg")
done
# forward @+id/ references: one ids.xml declaring every id the app's layouts name
IDS=$T/generated-res/values
mkdir -p $IDS
{
  echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  { grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res 2>/dev/null || true; } | sed 's/@+id\///' | sort -u | sed 's/.*/  <item type="id" name="&"\/>/'
  echo '</resources>'
} > $IDS/ids.xml
ARGS+=(-S $T/generated-res)
ASSETS=$T/assets
rm -rf $ASSETS; mkdir -p $ASSETS
[ -d src/main/assets ] && cp -r src/main/assets/. $ASSETS/
for aar in $T/aars/main/*.aar; do
  dir=$T/aar/$(basename "$aar" .aar)
  [ -d "$dir/assets" ] && cp -r "$dir/assets/." $ASSETS/
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay --no-crunch --no-version-vectors -M src/main/AndroidManifest.xml "${ARGS[@]}" -A $ASSETS \
  -I $FRAMEWORK -J $T/generated-sources/r --extra-packages "$EXTRA" -F $T/resources.ap_
