#!/usr/bin/env bash
# Compiles src/main/res and the AARs' res/ with Debian's aapt against framework-res (API 29):
# R.java for the app's packages and for each AAR package, and the binary resource package
# (resources.ap_) that Robolectric loads. Usage: aapt.sh <build dir> <unpacked AAR dir>
set -euo pipefail
out=$1; aar=$2
base=$(cd "$(dirname "$0")/.." && pwd)
packages=top.dorlatec.edgefix.application:top.dorlatec.edgefix.common:top.dorlatec.edgefix.account
args=()
for d in "$aar"/*/; do
  # The support-library AARs are on the class path only: androidx carries the same resources.
  case "$d" in *com.android.support-*) continue ;; esac
  [ -d "$d/res" ] || continue
  # aapt1 rejects <id name="…"/> in values (lifecycle, savedstate).
  sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' "$d"/res/values*/*.xml 2>/dev/null || true
  args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
mkdir -p "$out/generated-sources/r"
[ -d "$base/src/main/assets" ] && args+=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -J "$out/generated-sources/r" \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$packages" -F "$out/resources.ap_"
