#!/usr/bin/env bash
# Build step run by Maven in generate-sources:
#  1. links the first-commit files listed in sources.txt into target/listed-src (what the build compiles);
#  2. unpacks each AAR's classes into target/classes, so javac, kotlinc and the tests see them;
#  3. makes R (the app's and each library's) and target/app.ap_ with Debian's aapt, and points
#     Robolectric at them.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf $T/listed-src && mkdir -p $T/listed-src
grep -v '^\s*\(#\|$\)' sources.txt | sort -u | while read -r f; do
  rel=${f#src/main/java/}
  mkdir -p "$T/listed-src/$(dirname "$rel")"
  ln -s "$PWD/$f" "$T/listed-src/$rel"
done

mkdir -p $T/classes $T/aar
res_args=()
pkgs=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes
    done
    # Debian's aapt links against Android 10: later forms and attributes are rewritten or taken out.
    if [ -d "$dir/res" ]; then
      rm -rf "$dir"/res/*-v30 "$dir"/res/*-v31 "$dir"/res/*-v33 "$dir"/res/*-v34
      python3 scripts/oldaapt.py "$dir/res"
    fi
    touch "$dir/.done"
  else
    # Library classes that a compile removed as stale (a stand-in of the same name that is gone) come back.
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -n "$jar" -d $T/classes
    done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ] && pkgs+=("$pkg")
done

python3 scripts/dedupe-ids.py src/main/res
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  ${extra:+--extra-packages "$extra"} \
  -I $FRAMEWORK -J $T/generated-sources/r -F $T/app.ap_
python3 scripts/oldaapt.py --restore-r $T/generated-sources/r $T/aar

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.lanviren.taxi.driver
P
