#!/usr/bin/env bash
# What the Android Gradle plugin would do before compiling: unpacks each AAR's classes onto the
# class path, compiles the app's and the libraries' resources with Debian's aapt into R and the
# resource package Robolectric loads, and writes BuildConfig.
# Usage: android-prepare.sh BUILD_TYPE (run by Maven from the project root)
set -euo pipefail
build_type=${1:-release}
target=target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$target/aar-unpacked"

res_args=() packages=()
unpack() { # aar, classes dir
  local aar=$1 out=$target/aar-unpacked/$(basename "$1" .aar)
  rm -rf "$out" && mkdir -p "$out" && unzip -qo "$aar" -d "$out"
  for jar in "$out/classes.jar" "$out"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
  done
  if [ "$2" = "$target/classes" ] && [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then
    res_args+=(-S "$out/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -n 1)")
  fi
  return 0
}
for aar in "$target"/aars/main/*.aar; do unpack "$aar" "$target/classes"; done
for aar in "$target"/aars/test/*.aar; do
  [ -f "$target/aars/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --min-sdk-version 21 --target-sdk-version 29 \
  -M src/main/AndroidManifest.xml -I "$framework" -S src/main/res "${res_args[@]}" \
  -J "$target/generated-sources/r" --extra-packages "$extra" -F "$target/resources.ap_"

debug=false; [ "$build_type" = release ] || debug=true
mkdir -p "$target/generated-sources/r/torlebex/zephyr/mediterana"
cat > "$target/generated-sources/r/torlebex/zephyr/mediterana/BuildConfig.java" <<JAVA
package torlebex.zephyr.mediterana;

public final class BuildConfig {
  public static final boolean DEBUG = $debug;
  public static final String BUILD_TYPE = "$build_type";
}
JAVA
