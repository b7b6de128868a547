#!/usr/bin/env bash
# Run by Maven (maven-antrun-plugin) at generate-sources, from the project folder.
# Unpacks the AndroidX AARs that dependency:copy left in target/aar, puts their classes in
# target/classes (androidx.test:monitor's in target/test-classes), links the app's resources with
# theirs by Debian's aapt, and writes the file by which Robolectric finds the linked resources.
set -eu
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
unjar() { unzip -qo "$1" -d "$2" -x 'META-INF/MANIFEST.MF' 'module-info.class' '*/module-info.class'; }
for jar in $T/aar/*.jar; do unjar "$jar" $T/classes; done
res=() packages=()
for aar in $T/aar/*.aar $T/aar-test/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  classes=$T/classes
  [[ $aar == $T/aar-test/* ]] && classes=$T/test-classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -f "$jar" ] && unjar "$jar" $classes; done
  packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
done
# aapt v1 refuses some values as the libraries ship them; only the unpacked copies are changed.
find $T/aar -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="android:lStar" */>#<attr name="android_lStar" format="float"/>#g' {} +
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -I $FRAMEWORK \
  -S src/main/res "${res[@]}" -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
# The app's own R is the one in src/main/java, whose numbers res/values/public.xml pins.
rm -f $T/generated-sources/r/com/veldarel/steampunkmystery/R.java
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPERTIES
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.veldarel.steampunkmystery
PROPERTIES
