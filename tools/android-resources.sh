#!/usr/bin/env bash
# Maven's generate-sources step: unpacks the library AARs (their classes into target/classes, the
# test ones into target/test-classes), makes R and the resource APK with Debian's aapt, and tells
# Robolectric where they are. Arguments: framework-res.apk, the main AARs, the test AARs.
set -euo pipefail
cd "$(dirname "$0")/.."
framework=$1; main_aars=$2; test_aars=$3
target=target
rm -rf "$target/classes" "$target/test-classes" "$target/aars" "$target/generated-sources/r"
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/aars" "$target/generated-sources/r"

res_args=(); packages=()
unpack() { # aar, classes folder
  local dir="$target/aars/$(basename "$1" .aar)"
  unzip -qo "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 rejects a format on android: attributes inside a declare-styleable
    find "$dir/res" -name 'values*.xml' -exec perl -pi -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g; s/(<attr name="android:[^"]*") format="[^"]*"/$1/g' {} +
    res_args+=(-S "$dir/res")
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
}
for aar in $main_aars; do unpack "$aar" "$target/classes"; done
for aar in $test_aars; do unpack "$aar" "$target/test-classes"; done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${res_args[@]}" -A src/main/assets -J "$target/generated-sources/r" \
  --extra-packages "$extra" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$target/resources.ap_
android_custom_package=com.callelia.higervpn.vpn
PROPS
