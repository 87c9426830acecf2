#!/bin/bash
# usage: aapt.sh <project dir>: compiles src/main/res with the unpacked libraries' res (target/aar) into target/aapt/res.apk,
# writes the library R classes to target/generated-sources/r and Robolectric's test_config.properties.
set -euo pipefail
APP=$(cd "$1" && pwd); T=$APP/target; AARS=$T/aar; MF=$APP/src/main/AndroidManifest.xml
rm -rf $T/aapt $T/generated-sources/r; mkdir -p $T/aapt/gen $T/generated-sources/r $T/test-classes/com/android/tools
FW=/usr/share/android-framework-res/framework-res.apk
# android: attrs used by the libraries but missing from Debian's (API 29) framework-res are dropped (items and xml attributes)
aapt dump resources $FW | grep -oE 'spec resource 0x[0-9a-f]+ android:attr/[A-Za-z_0-9]+' | sed 's#.*/##' | sort -u > $T/aapt/fw-attrs
grep -rhoE '(name="|\s)android:[A-Za-z_0-9]+' "$AARS"/*/res $APP/src/main/res $MF | sed 's/.*android://' | sort -u | comm -23 - $T/aapt/fw-attrs > $T/aapt/missing-attrs
PL='s#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g;'   # aapt2 <id/> -> aapt1 <item type="id"/>
for a in $(cat $T/aapt/missing-attrs); do PL="$PL s#<attr name=\"android:$a\"\s*/>##g; s#<item name=\"android:$a\">.*?</item>##gs; s#\s+android:$a=\"[^\"]*\"##g;"; done
cp -r $APP/src/main/res $T/aapt/app-res; cp $MF $T/aapt/AndroidManifest.xml
find $T/aapt/app-res $T/aapt/AndroidManifest.xml -name '*.xml' -exec perl -0pi -e "$PL" {} +
S=(); PK=()
for d in "$AARS"/*/; do
  n=$(basename "$d")
  if [ -d "$d/res" ]; then cp -r "$d/res" $T/aapt/lib-$n; S+=(-S $T/aapt/lib-$n); find $T/aapt/lib-$n -name '*.xml' -exec perl -0pi -e "$PL" {} +; fi
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2); if [ -n "$p" ] && [ -f "$d/R.txt" ]; then PK+=("$p=$d/R.txt"); fi
done
APPPKG=$(grep -o 'package="[^"]*"' $MF | head -1 | cut -d'"' -f2)
aapt package -f --auto-add-overlay --no-version-vectors --non-constant-id -M $T/aapt/AndroidManifest.xml -S $T/aapt/app-res "${S[@]}" \
  -A $APP/src/main/assets -I $FW -F $T/aapt/res.apk -J $T/aapt/gen --output-text-symbols $T/aapt
# library R classes (the app's own R.java files are committed; their ids are pinned by res/values/public.xml)
perl $(dirname "$0")/rgen.pl $T/aapt/R.txt $T/generated-sources/r "${PK[@]}"
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$MF
android_resource_apk=$T/aapt/res.apk
android_merged_assets=$APP/src/main/assets
android_custom_package=$APPPKG
P
