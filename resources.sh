#!/bin/sh
# Android resource step of the Maven build (run by exec-maven-plugin at generate-sources).
# Maven cannot put an .aar on a class path, so this unpacks every AAR that the dependency plugin
# listed in target/aars.txt, copies its classes into target/classes, and runs Debian's aapt once
# over the app's resources and every AAR's resources. It writes the R classes of the app and of
# each AAR package to target/generated-sources/r, the linked resources to target/resources.ap_,
# and the file that tells Robolectric where the manifest and the resources are.
set -e
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
STAMP=$T/resources.stamp

# Skip when no input changed since the last run.
if [ -f "$STAMP" ] && [ -f $T/resources.ap_ ] && [ -d $T/generated-sources/r ] \
   && [ -z "$(find pom.xml resources.sh $T/aars.txt src/main/AndroidManifest.xml src/main/res src/main/assets -newer "$STAMP" 2>/dev/null)" ]; then
  exit 0
fi

rm -rf $T/aars $T/generated-sources/r
mkdir -p $T/aars $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
RES=""
PKGS=""
for aar in $(tr ':' ' ' < $T/aars.txt); do
  name=$(basename "$aar" .aar)
  dir=$T/aars/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt1 knows ids declared as <item type="id">, not the newer <id> tag.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)" *\/>/<item type="id" name="\1"\/>/g' {} +
    RES="$RES -S $dir/res"
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    case ":$PKGS:" in *":$pkg:"*) ;; *) PKGS="${PKGS:+$PKGS:}$pkg" ;; esac
  fi
done

ASSETS=""
[ -d src/main/assets ] && ASSETS="-A src/main/assets"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FRAMEWORK \
  -S src/main/res $RES $ASSETS --extra-packages "$PKGS" \
  -J $T/generated-sources/r -F $T/resources.ap_

BASE=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$BASE/$T/resources.ap_
android_custom_package=com.valsano.truckbroker
EOF
touch "$STAMP"
