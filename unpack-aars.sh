#!/bin/bash
# Run by Maven in generate-sources, after it copied the AARs to target/aars and target/test-aars.
# Unpacks each AAR's classes onto the class path (test ones into target/test-classes), and has aapt
# write R for the app and every library, and the resource package that Robolectric loads.
set -e
t=target
res=()
pkgs=()
unpack() { # aar, folder for its classes
    d=$t/aar/$(basename "$1" .aar)
    rm -rf "$d" && mkdir -p "$d"
    unzip -q -o "$1" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi
    done
}
mkdir -p $t/classes $t/test-classes $t/generated-sources/r
for aar in $t/aars/*.aar; do
    unpack "$aar" $t/classes
    if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
for aar in $t/test-aars/*.aar; do
    if [ ! -f "$t/aars/$(basename "$aar")" ]; then unpack "$aar" $t/test-classes; fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $t/generated-sources/r -F $t/cutefonts.ap_
