#!/usr/bin/env bash
# Run by the build (pom.xml) with the paths of all AAR dependencies: Maven puts no AAR on a class
# path, so each AAR is unpacked into its own folder and its classes.jar into target/classes; then
# Debian's aapt makes R and the resource apk from the app's and the AARs' resources.
set -e
rm -rf target/aar
mkdir -p target/aar target/classes target/generated-sources/r
n=0; res=; packages=
for aar in "$@"; do
  n=$((n+1)); dir=target/aar/$n
  unzip -qo "$aar" -d $dir
  unzip -qo $dir/classes.jar -d target/classes
  if [ -n "$(ls -A $dir/res 2>/dev/null)" ]; then
    res="$res -S $dir/res"
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml)"
  fi
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M src/main/AndroidManifest.xml -S src/main/res $res -A src/main/assets \
  --extra-packages "${packages#:}" -J target/generated-sources/r -F target/app.apk
