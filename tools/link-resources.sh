#!/usr/bin/env bash
# Links the app's res with its AARs' res by Debian's aapt into the R classes and the resource package
# that Robolectric reads, and puts each AAR's classes on the class path.
# Usage: link-resources.sh TARGET_DIR (Maven runs it in generate-sources, after copying the AARs).
set -euo pipefail
target=$1
cd "$(dirname "$0")/.."
framework=/usr/share/android-framework-res/framework-res.apk
resdirs=()
packages=()
for aar in "$target"/aar/*.aar "$target"/aar-test/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -qq -o "$aar" classes.jar R.txt AndroidManifest.xml 'res/*' -d "$dir" 2>/dev/null || [ $? -eq 11 ]
    case $aar in
        */aar/*) [ -f "$dir/classes.jar" ] && unzip -qq -o "$dir/classes.jar" -x 'META-INF/*' -d "$target/classes" 2>/dev/null ;;
    esac
    if [ -d "$dir/res" ]; then
        # aapt 1 does not take <id name="x"/> in values
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
        resdirs+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools" "$target/public-res/values"
# appcompat's string ids are the app's own androidx/appcompat/R$string.java: aapt gives them those
# ids, and that class stands for the one aapt would write.
appcompat_strings=src/main/java/androidx/appcompat/R\$string.java
{
    echo '<resources>'
    sed -n -E 's/.* int ([a-z0-9_]+) = (0x[0-9a-f]+);.*/    <public type="string" name="\1" id="\2"\/>/p' "$appcompat_strings"
    echo '</resources>'
} > "$target/public-res/values/public.xml"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f --auto-add-overlay -m -J "$target/generated-sources/r" -M src/main/AndroidManifest.xml \
    -S src/main/res -S "$target/public-res" "${resdirs[@]}" -I "$framework" -F "$target/resources.ap_" --extra-packages "$extra"
sed -i '/^    public static final class string {/,/^    }/d' "$target/generated-sources/r/androidx/appcompat/R.java"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.talvoza.devxdoux
PROPS
