#!/usr/bin/env bash
# Unzips the AAR dependencies onto the class path, compiles the app's and the AARs' resources with aapt
# (against Debian's framework-res.apk) into R classes, and writes Robolectric's test_config.properties.
# Usage: android-prepare.sh <basedir> <target dir> <app package>
set -euo pipefail
base=$1; target=$2; pkg=$3
fw=/usr/share/android-framework-res/framework-res.apk
work=$target/android; gen=$target/generated-sources/aapt
mkdir -p "$work/aar" "$gen" "$target/classes" "$target/test-classes/com/android/tools"
rm -rf "$gen"/*
paths() { tr ':' '\n' < "$1" | grep -v '^$' || true; }
main=$(paths "$work/aar-main.path"); all=$(paths "$work/aar-test.path")
res=(); pkgs=(); declare -A rtxt
for aar in $all; do
  name=$(basename "$aar" .aar); dir=$work/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    [ -d "$dir/res" ] && perl "$base/tools/aar-res-fix.pl" "$dir/res"
  fi
  dest=$target/test-classes
  grep -qxF "$aar" <<<"$main" && dest=$target/classes
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$dest"
  done
  if grep -qxF "$aar" <<<"$main"; then
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      [ -n "$p" ] && { [ -n "${rtxt[$p]:-}" ] || pkgs+=("$p"); rtxt[$p]+=" $dir/R.txt"; }
    fi
  fi
done
args=(package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$fw" -S "$base/src/main/res" "${res[@]}"
      -J "$gen" -F "$work/resources.ap_" --custom-package "$pkg")
[ -d "$base/src/main/assets" ] && args+=(-A "$base/src/main/assets")
aapt "${args[@]}"
# each library's R class: the app's R trimmed to the fields its R.txt names
for p in "${pkgs[@]}"; do
  perl "$base/tools/r-trim.pl" "$gen/${pkg//.//}/R.java" "$p" "$gen/${p//.//}/R.java" ${rtxt[$p]}
done
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOT
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$work/resources.ap_
android_custom_package=$pkg
EOT
