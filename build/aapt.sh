#!/usr/bin/env bash
# Build step run by pom.xml (exec-maven-plugin) in generate-sources:
# - unpacks the AARs that maven-dependency-plugin copied to <target>/aars/{main,test}, putting
#   their classes.jar contents into target/classes (main) or target/test-classes (test), which
#   Maven keeps on the compile and test class paths;
# - compiles src/main/res together with every AAR's res/ with Debian's aapt 1 into
#   <target>/resources.ap_ (read by Robolectric) and R.java under <gen>, for the app package and,
#   through --extra-packages, for each library package whose code reads its own R.
set -euo pipefail
target=$1
gen=$2
base=$(cd "$(dirname "$0")/.." && pwd)
rm -rf "$target/aar-x" "$gen"
mkdir -p "$target/aar-x" "$gen" "$target/classes" "$target/test-classes"
res=(-S "$base/src/main/res")
# butterknife and com.flurry.android.analytics.sdk: the app code reads their R (CustomDialog)
pkgs=(butterknife com.flurry.android.analytics.sdk)
for scope in main test; do
  dest="$target/classes"
  [ "$scope" = test ] && dest="$target/test-classes"
  for aar in "$target/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    d="$target/aar-x/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$d"
    # (no early-exiting pipe here: under pipefail its broken pipe would skip the jar)
    if [ -f "$d/classes.jar" ] && [ -n "$(unzip -Z1 "$d/classes.jar" | grep -v '^META-INF/')" ]; then
      unzip -qo "$d/classes.jar" -x 'META-INF/*' -d "$dest"
    fi
    if [ "$scope" = main ]; then
      [ -d "$d/res" ] && res+=(-S "$d/res")
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
  done
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx 'scientific.math.calculator' | paste -sd:)
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${res[@]}" --extra-packages "$extra" \
  -J "$gen" -F "$target/resources.ap_"
