#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (and Robolectric's androidx.test AARs to
# target/test-aars) and makes R and the resource package with Debian's aapt.
set -euo pipefail
T=target
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/test-classes/com/android/tools
unpack() { # aar, folder for its classes
  local d=$T/aar/$(basename "$1" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$1" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/*'
    done
  fi
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  return 0
}
RES=()
for a in $T/aars/*.aar; do unpack "$a" $T/classes; done
for a in $T/test-aars/*.aar; do unpack "$a" $T/test-classes; done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${RES[@]}" \
  --extra-packages android.support.v7.appcompat:android.support.design:android.support.v7.recyclerview:android.support.compat:android.support.transition:android.support.v7.cardview:android.support.coordinatorlayout:uk.co.chrisjenx.calligraphy \
  -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<EOP
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.obrarex.nw
EOP
