#!/bin/bash
# Android build step that Maven cannot do itself (called by the pom's antrun step):
# unpacks the AARs that copy-dependencies put under <build>/aars (classes into classes/ or
# test-classes/), runs Debian's aapt once over the app's res/ and every AAR's res/ into R.java and the
# resource apk Robolectric reads, gives each library package an R that reads the app's merged ids,
# and writes Robolectric's test_config.properties.
set -euo pipefail
OUT=$(realpath -m "$1")
FW=$2
APP_PKG=com.evvivia.nftea
ROOT=$(pwd)
STAMP=$OUT/android-build.stamp
GEN=$OUT/generated-sources/r

if [ -f "$STAMP" ] && [ -d "$OUT/classes/androidx" ] && \
   [ -z "$(find pom.xml scripts src/main/AndroidManifest.xml src/main/res src/main/assets -newer "$STAMP" 2>/dev/null | head -n 1)" ]; then
    exit 0
fi

U=$OUT/aar-unpacked
rm -rf "$U" "$GEN"
mkdir -p "$U" "$GEN" "$OUT/classes" "$OUT/test-classes"
RES=()
PKGS=()
for scopedir in "$OUT"/aars/*; do
    scope=$(basename "$scopedir")
    dest=$OUT/classes
    [ "$scope" = test ] && dest=$OUT/test-classes
    for aar in "$scopedir"/*.aar; do
        [ -f "$aar" ] || continue
        d=$U/$(basename "$aar" .aar)
        mkdir -p "$d"
        unzip -q -o "$aar" -d "$d"
        [ -f "$d/classes.jar" ] && unzip -qq -o "$d/classes.jar" -d "$dest"
        for j in "$d"/libs/*.jar; do
            [ -f "$j" ] && unzip -qq -o "$j" -d "$dest"
        done
        [ "$scope" = test ] && continue
        if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
            # aapt 1 reads no aapt2-era forms: <id name=".."/>, format on android: attrs, forward @id
            find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
                -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
                -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
                -e 's#<attr format="[^"]*"\s+(name="android:[^"]*")#<attr \1#g' {} +
            find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
            RES+=(-S "$d/res")
        fi
        pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
        [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && PKGS+=("$pkg")
    done
done

ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -I "$FW" "${ASSETS[@]}" \
    -J "$GEN" -F "$OUT/resources.ap_" --custom-package "$APP_PKG" \
    -S src/main/res "${RES[@]}"

APP_R=$GEN/${APP_PKG//.//}/R.java
sed -i 's/public static final class/public static class/' "$APP_R"
TYPES=$(sed -n -E 's/^\s*public static class ([a-z_]+) \{.*/\1/p' "$APP_R")
for pkg in $(printf '%s\n' "${PKGS[@]}" | sort -u); do
    f=$GEN/${pkg//.//}/R.java
    mkdir -p "$(dirname "$f")"
    {
        echo "package $pkg;"
        echo "public final class R {"
        for t in $TYPES; do echo "    public static final class $t extends $APP_PKG.R.$t {}"; done
        echo "}"
    } > "$f"
done

CFG=$OUT/test-classes/com/android/tools
mkdir -p "$CFG"
{
    echo "android_merged_manifest=$ROOT/src/main/AndroidManifest.xml"
    echo "android_resource_apk=$OUT/resources.ap_"
    echo "android_custom_package=$APP_PKG"
} > "$CFG/test_config.properties"
touch "$STAMP"
