#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to target/aar-files, puts the classes of its classes.jar and
# libs/*.jar into target/classes (Maven puts no AAR on a class path), then links the app's resources
# with each unpacked AAR's res folder through Debian's aapt: writes R.java for the app package and
# every library package, the resource package that Robolectric loads, and the
# test_config.properties that points Robolectric at them. Argument: Maven's target directory.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
rm -rf "$target/aar"
mkdir -p "$target/aar" "$target/classes"
for aar in "$target"/aar-files/*.aar; do
  dir="$target/aar/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$target/classes"; fi
  done
done
# Debian's aapt is older than these AARs: it takes ids only as <item type="id">, and no format on
# an android: attribute that a styleable names again, and a layout's @id/ only after its @+id/.
find "$target"/aar/*/res -path '*/layout*' -name '*.xml' -exec sed -i -e 's/"@id\//"@+id\//g' {} +
find "$target"/aar/*/res -path '*/values*' -name '*.xml' -exec sed -i -E \
  -e 's/<id name="([^"]*)"[^>]*\/>/<item type="id" name="\1"\/>/g' \
  -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
args=()
packages=()
for dir in "$target"/aar/*/; do
  package=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -n1 | cut -d'"' -f2)
  packages+=("$package")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    args+=(-S "$dir/res")
  fi
done
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay \
  -J "$target/generated-sources/r" \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${args[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=antivirus.phonecleaner.junkcleaner.viruscleaner
PROPS
