#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar (main) and target/test-aar (test only) onto
# the class paths, then has aapt compile the app's resources and theirs into R classes and
# target/resources.ap_ (read by Robolectric through test_config.properties).
# Usage: bash android-build.sh <framework-res.apk>, run by Maven in generate-sources.
set -euo pipefail
cd "$(dirname "$0")/target"
mkdir -p classes test-classes generated-sources/r
rm -rf aar-x
packages=()
res=()
for aar in aar/*.aar test-aar/*.aar; do
    [ -f "$aar" ] || continue
    dir="aar-x/$(basename "$aar" .aar)"
    out=classes
    case "$aar" in test-aar/*) out=test-classes ;; esac
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
    done
    [ "$out" = classes ] || continue
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
done
rm -rf classes/META-INF test-classes/META-INF
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I "$1" \
    -S ../src/main/res "${res[@]}" -J generated-sources/r \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F resources.ap_
