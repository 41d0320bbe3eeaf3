#!/bin/bash
# Runs at generate-sources (see pom.xml): puts the unpacked AARs' classes on the class path, makes R with
# Debian's aapt for the app's package and for every package that imports R, packs the resources that
# Robolectric loads, and writes the test config that points Robolectric at them.
set -euo pipefail
TARGET="$1"
FRAMEWORK_RES="$2"
BASE="$(cd "$(dirname "$0")/.." && pwd)"
AARS="$TARGET/aars"
GEN="$TARGET/compile-src"
mkdir -p "$TARGET/classes" "$GEN" "$TARGET/test-classes/com/android/tools"

# The packages whose R the source imports, beside the manifest's own.
PACKAGES="com.jalrolix.mocha.app:com.jalrolix.mocha:tv.pritatro:com.prisator:com.android.editor.sticker:com.milatro:com.evbenex.upload:com.intuit.sdp:butterknife:com.google.android.material"
RES_ARGS=()
for aar in "$TARGET"/aar-files/*.aar; do
    dir="$AARS/$(basename "$aar" .aar)"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    fi
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d "$TARGET/classes"
    fi
    for jar in "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$TARGET/classes"; fi
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        RES_ARGS+=(-S "$dir/res")
    fi
done

python3 "$BASE/scripts/prepare_aar_res.py" "$AARS" "$TARGET/aar-ids/values/ids.xml"

ASSET_ARGS=()
if [ -d "$BASE/src/main/assets" ]; then
    ASSET_ARGS=(-A "$BASE/src/main/assets")
fi

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$BASE/src/main/AndroidManifest.xml" \
    -S "$BASE/src/main/res" "${RES_ARGS[@]}" -S "$TARGET/aar-ids" \
    -I "$FRAMEWORK_RES" "${ASSET_ARGS[@]}" \
    -J "$GEN" \
    -F "$TARGET/resources.ap_" \
    --extra-packages "$PACKAGES"

# Each library's own R, with its names only. androidx.cardview and androidx.lifecycle.runtime keep the R
# classes that the tree holds (res/values/public.xml pins their ids).
python3 "$BASE/scripts/library_r.py" "$GEN/com/mytel/myid/R.java" "$GEN" "$AARS" \
    "androidx.cardview:androidx.lifecycle.runtime:$PACKAGES"

cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$TARGET/resources.ap_
android_custom_package=com.mytel.myid
PROPS
