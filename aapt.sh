#!/bin/bash
# Build step called by pom.xml with the class output folder: unpacks each AAR that Maven copied to
# target/aar-files, puts its classes into that folder, then Debian's aapt links src/main/res with the res/ folders of the
# unpacked AARs, writes R.java for the app and for each AAR's package, and packs the resource APK
# that Robolectric loads through com/android/tools/test_config.properties.
set -e
T=target
FW=/usr/share/android-framework-res/framework-res.apk
CLASSES=$1
mkdir -p "$CLASSES" "$T/aars"
for f in "$T"/aar-files/*.aar; do
  d="$T/aars/$(basename "$f" .aar)"
  rm -rf "$d" && mkdir -p "$d"
  (cd "$d" && jar xf "$OLDPWD/$f")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$CLASSES" && jar xf "$OLDPWD/$j")
  done
done
rm -rf "$CLASSES/META-INF"
res=(-S src/main/res)
pkgs=()
for d in "$T"/aars/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
extra=$(IFS=:; echo "${pkgs[*]}")
mkdir -p "$T/generated-sources/r" "$T/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml "${res[@]}" -I "$FW" \
  --extra-packages "$extra" -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.daldatro.memo
PROPS
