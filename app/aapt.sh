#!/usr/bin/env bash
# Makes R.java (and BuildConfig) for com.dravanex and for every library package, and the resource package that
# Robolectric loads, with Debian's aapt against the API 29 framework.
# Usage: aapt.sh <project root> <app target dir>
set -euo pipefail
root=$1; target=$2
aars=$root/deps/target/aar
# aapt 10 does not read a few newer res forms: rewrite them in the unpacked copies (idempotent).
for d in "$aars"/*/res; do
  grep -rlZ '<id name=' "$d" 2>/dev/null | xargs -0 -r sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' || true
  grep -rlZ 'format="[a-z|]*" name="android:' "$d" 2>/dev/null | xargs -0 -r sed -i 's/<attr format="[a-z|]*" name="android:\([^"]*\)"/<attr name="android:\1"/g' || true
  grep -rlZ '"@id/' "$d/layout" 2>/dev/null | xargs -0 -r sed -i 's/"@id\//"@+id\//g' || true
done
args=(); pkgs=()
for d in "$aars"/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != com.dravanex ] && pkgs+=("$p")
done
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk \
  -S "$root/src/main/res" "${args[@]}" \
  -J "$target/generated-sources/r" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.dravanex
PROPS
# BuildConfig, as the Android build writes it for the app's package.
cat > "$target/generated-sources/r/com/dravanex/BuildConfig.java" <<JAVA
package com.dravanex;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.dravanex";
}
JAVA
