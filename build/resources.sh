#!/usr/bin/env bash
# Unpacks the AAR libraries (classes onto the class path, res/ to the resource step) and links
# the app's and the libraries' resources with Debian's aapt2 into R classes and a resource table.
# Usage: build/resources.sh <build dir>
set -euo pipefail
top=$(cd "$(dirname "$0")/.." && pwd)
out=$1
aar=$out/aar; flat=$out/aar-flat; gen=$out/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/classes" "$flat" "$gen"
rm -f "$flat"/*.zip
pkgs=(); libs=()
for f in "$aar"/*.aar; do
  name=$(basename "$f" .aar); dir=$aar/x/$name
  rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$f" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out/classes"
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$flat/$name.zip"
    libs+=("$flat/$name.zip")
  fi
  # androidx.cardview keeps the first commit's R.java, compiled from the sources
  case "$pkg" in ""|androidx.cardview) ;; *) pkgs+=("$pkg") ;; esac
done
aapt2 compile --dir "$top/src/main/res" -o "$flat/app.zip"
extra=$(printf '%s\n' "${pkgs[@]}" com.seltarel.urumchimetrocloudserver com.brivono.liveness | sort -u | paste -sd: -)
rm -rf "$gen"; mkdir -p "$gen"
aapt2 link -I "$framework" --manifest "$top/src/main/AndroidManifest.xml" \
  --min-sdk-version 21 --target-sdk-version 34 --auto-add-overlay \
  --stable-ids "$top/build/stable-ids.txt" --extra-packages "$extra" \
  --java "$gen" -A "$top/src/main/assets" -o "$out/resources.apk" "${libs[@]}" -R "$flat/app.zip"
# the first commit's cn/com/lorvatix/sdk/R.java and androidx/cardview/R.java stand in the sources
rm -rf "$gen/androidx/cardview" "$gen/cn/com/lorvatix"
cfg=$out/test-classes/com/android/tools
mkdir -p "$cfg"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' \
  "$out/resources.apk" "$top/src/main/AndroidManifest.xml" > "$cfg/test_config.properties"
