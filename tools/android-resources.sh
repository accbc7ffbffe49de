#!/usr/bin/env bash
# Build step run by Maven (generate-sources): explodes the AAR dependencies into the class folders,
# compiles the resources with Debian's aapt into R and target/resources.ap_, and tells Robolectric
# where they are.
set -euo pipefail
target=$(cd "$1" && pwd)
base=$(pwd)
framework=/usr/share/android-framework-res/framework-res.apk
res_dirs=()
packages=()

explode() { # $1 = folder of AARs, $2 = class folder they go to
    local aar name dir
    mkdir -p "$2"
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        name=$(basename "$aar" .aar)
        [ "$1" != "$target/aar/main" ] && [ -e "$target/aar/main/$name.aar" ] && continue
        dir="$1/x/$name"
        if [ ! -e "$dir/.done" ]; then
            mkdir -p "$dir"
            (cd "$dir" && jar xf "$aar")
            [ -f "$dir/classes.jar" ] && (cd "$2" && jar xf "$dir/classes.jar")
            for lib in "$dir"/libs/*.jar; do
                [ -e "$lib" ] && (cd "$2" && jar xf "$lib")
            done
            if [ -d "$dir/res" ]; then
                find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i \
                    -e 's/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g' \
                    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
                    -e 's/<id name="\([^"]*\)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' {} +
            fi
            touch "$dir/.done"
        fi
        if [ "$2" = "$target/classes" ] && [ -d "$dir/res" ]; then
            res_dirs+=(-S "$dir/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
        fi
    done
}

explode "$target/aar/main" "$target/classes"
explode "$target/aar/test" "$target/test-classes"

mkdir -p "$target/generated-sources/aapt"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
    -S src/main/res "${res_dirs[@]}" -A src/main/assets --extra-packages "$extra" \
    -J "$target/generated-sources/aapt" -F "$target/resources.ap_"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.norralin.iotems
PROPS
