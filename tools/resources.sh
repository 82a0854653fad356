#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes on the class path and
# links their resources with the app's and the stubs' through aapt2 into target/resources.ap_
# and the R classes under target/generated-sources/r.
set -euo pipefail
framework="$1"
t=target
rm -rf "$t/aar-unpacked" "$t/res-flat" "$t/generated-sources/r"
mkdir -p "$t/aar-unpacked" "$t/res-flat" "$t/generated-sources/r" "$t/classes" "$t/test-classes"

unpack() { # zip, folder
    if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$(realpath "$OLDPWD/$1")"); fi
}

packages=()
overlays=()
for scope in main test; do
    classes="$t/classes"; [ "$scope" = test ] && classes="$t/test-classes"
    for aar in "$t/aars/$scope"/*.aar; do
        [ -e "$aar" ] || continue
        name=$(basename "$aar" .aar)
        dir="$t/aar-unpacked/$name"
        mkdir -p "$dir"
        unpack "$aar" "$dir"
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unpack "$jar" "$classes"
        done
        [ "$scope" = main ] || continue
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
        if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            aapt2 compile --dir "$dir/res" -o "$t/res-flat/$name.zip"
            overlays+=(-R "$t/res-flat/$name.zip")
        fi
    done
done
rm -rf "$t/classes/META-INF"

aapt2 compile --dir stubs/res -o "$t/res-flat/stubs.zip"
aapt2 compile --dir src/main/res -o "$t/res-flat/app.zip"
packages+=(iammert.com.expandablelib)
extra=$(IFS=:; echo "${packages[*]}")

aapt2 link -o "$t/resources.ap_" -I "$framework" --manifest src/main/AndroidManifest.xml \
    -A src/main/assets --auto-add-overlay "${overlays[@]}" -R "$t/res-flat/stubs.zip" \
    -R "$t/res-flat/app.zip" --java "$t/generated-sources/r" --extra-packages "$extra"
