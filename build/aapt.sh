#!/bin/bash
# Makes R and the resources apk with Debian's aapt, from src/main/res and each unpacked AAR's res/.
# R.id is pinned to the numbers of R$id.java; other pinned numbers are in src/main/res/values/public.xml.
# Usage: aapt.sh <project dir> <build dir>
set -e
base="$1"; out="$2"
rm -rf "$out/res-app" "$out/generated-sources/r"
mkdir -p "$out/aar" "$out/classes" "$out/res-app" "$out/generated-sources/r" "$out/test-config/com/android/tools"

for f in "$out"/aar-files/*.aar; do
  d="$out/aar/$(basename "$f" .aar)"
  [ -d "$d" ] || unzip -qo "$f" -d "$d"
done

# Library classes onto the compile and test class path; androidx.test's monitor onto the test one only
mkdir -p "$out/test-classes"
for jar in "$out"/aar/*/classes.jar "$out"/aar/*/libs/*.jar; do
  case "$jar" in */aar/monitor-*) dest="$out/test-classes";; *) dest="$out/classes";; esac
  [ -f "$jar" ] && unzip -qo "$jar" -d "$dest" -x 'META-INF/*'
done

# App resources with the id pins
cp -r "$base/src/main/res/." "$out/res-app/"
pins="$out/res-app/values/public.xml"
mkdir -p "$out/res-app/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  [ -f "$base/src/main/res/values/public.xml" ] && sed -n '/<public /p' "$base/src/main/res/values/public.xml"
  sed -nE 's/.*public static final int ([A-Za-z0-9_]+) = (0x[0-9a-f]+);.*/  <item type="id" name="\1"\/>\n  <public type="id" name="\1" id="\2"\/>/p' \
    "$base/src/main/java/com/example/physicalrisks/R\$id.java"
  echo '</resources>'
} > "$pins.tmp"
mv "$pins.tmp" "$pins"

args=(); pkgs=()
for d in "$out"/aar/*/; do
  case "$d" in */aar/monitor-*/) continue;; esac
  [ -d "$d/res" ] && args+=(-S "$d/res")
  p=$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$out/res-app" "${args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out/generated-sources/r" -F "$out/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"

cat > "$out/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.example.physicalrisks
PROPS
