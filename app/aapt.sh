#!/usr/bin/env bash
# Makes R (for the app and for each library package that has resources) and BR with Debian's aapt,
# and packs the resources for Robolectric (target/resources.ap_ named in test_config.properties).
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd)
root=$(dirname "$app")
aars="$root/android-libs/target/aars"
gen="$app/target/generated-sources/aapt"
out="$app/target"
mkdir -p "$gen" "$out/classes/com/android/tools"
res_args=(-S "$root/src/main/res")
pkgs=()
for d in "$aars"/*.aar.d; do
  [ -d "$d/res" ] && res_args+=(-S "$d/res") || continue
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m -J "$gen" -F "$out/resources.ap_" -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -A "$root/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk \
  --auto-add-overlay --extra-packages "$extra"
# framework-res of API 29 has no android:lStar (rewritten away); AndroidX core reads its styleable index,
# which stands for the library's own lStar attribute here.
for r in $(grep -rl 'int ColorStateListItem_lStar =' "$gen"); do
  grep -q ColorStateListItem_android_lStar "$r" || sed -i 's/\(\s*\)public static final int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' "$r"
done
cat > "$gen/mf/myeg/com/eservicemobile/BR.java" <<'JAVA'
package mf.myeg.com.eservicemobile;

public class BR {
  public static final int _all = 0;
  public static final int model = 1;
}
JAVA
cat > "$out/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=mf.myeg.com.eservicemobile
PROPS
