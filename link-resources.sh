#!/usr/bin/env bash
# Links the app's resources with the served AARs' resources (Debian's aapt2):
# target/resources.ap_ (with the app's assets), the R classes of the library packages, and Robolectric's test_config.properties.
# The first commit's R.java stays the app's R class: its values become aapt2's stable ids.
set -euo pipefail
top=$(cd "$(dirname "$0")" && pwd)
target=$1
aars="$top/stubs/target/aar"
work="$target/res-build"
gen="$target/generated-sources/r"
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$work" "$gen" && mkdir -p "$work/compiled" "$gen"

awk '/public static final class/ { type = $5 }
     /public static final int [A-Za-z0-9_]+ = [0-9]+;/ && type != "styleable" {
       sub(/;/, "", $7); printf "com.zalronia.doudou:%s/%s = 0x%08x\n", type, $5, $7 }' \
  "$top/src/main/java/com/zalronia/doudou/R.java" > "$work/stable-ids.txt"

packages=()
links=()
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  [ -d "$dir/res" ] || continue
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  # framework-res.apk is API 29: drop resources for later versions and references to later android: attributes.
  cp -r "$dir/res" "$work/$name"
  find "$work/$name" -maxdepth 1 -regex '.*-v[3-9][0-9]' -exec rm -r {} +
  grep -rl 'android:lStar' "$work/$name" | xargs -r sed -i '/android:lStar/d' || true
  aapt2 compile --dir "$work/$name" -o "$work/compiled/$name.zip"
  links+=(-R "$work/compiled/$name.zip")
done
if [ -n "$(ls -A "$top/src/main/res" 2>/dev/null)" ]; then
  aapt2 compile --dir "$top/src/main/res" -o "$work/compiled/app.zip"
  links+=(-R "$work/compiled/app.zip")
fi

aapt2 link -o "$target/resources.ap_" -I "$framework" --manifest "$top/src/main/AndroidManifest.xml" \
  --auto-add-overlay -A "$top/src/main/assets" --stable-ids "$work/stable-ids.txt" --java "$gen" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" "${links[@]}"
rm "$gen/com/zalronia/doudou/R.java"
# core reads ColorStateListItem_android_lStar, dropped above; it falls back to its own lStar, so point it there.
find "$gen" -name R.java -exec sed -i \
  's/\( *\)public static final int ColorStateListItem_lStar=\([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar=\2;/' {} +

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_custom_package=com.zalronia.doudou
PROPS
