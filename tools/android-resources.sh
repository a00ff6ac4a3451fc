#!/usr/bin/env bash
# Turns the AARs that Maven resolved into what javac/kotlinc/Robolectric need:
#   - unzips each AAR (cached under target/aar/)
#   - extracts classes.jar (+ libs/*.jar) into target/classes (compile/runtime AARs)
#     or target/test-classes (test-scoped AARs), so they are on every class path
#   - runs Debian's aapt (v1) over the app's res + every AAR's res, producing
#       target/resources.ap_              (binary resources + manifest + assets, for Robolectric)
#       target/generated-sources/r/**/R.java  (app R from aapt + one R per AAR package from its R.txt)
#       target/R.txt
#   - points the support-library names in library classes at androidx (jetify.py)
# Usage: android-resources.sh <target dir> <aar list from dependency:list> <AndroidManifest.xml> <app res dir> <app assets dir> <framework-res.apk> <min sdk> <target sdk> [<package>=<R.txt> ...]
set -euo pipefail
T=$1 LIST=$2 MANIFEST=$3 APP_RES=$4 APP_ASSETS=$5 FW=$6 MIN_SDK=$7 TARGET_SDK=$8
shift 8   # the rest: R classes of the stand-ins in stubs/ that ship resources

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: apt-get install -y android-framework-res" >&2; exit 1; }

command -v unzip >/dev/null || { echo "unzip not found: apt-get install -y unzip" >&2; exit 1; }

# in dependency:list order, which is also the resource precedence order (app first, then dependents before their dependencies)
aars=$(grep -E '^[[:space:]]*[^:[:space:]]+:[^:]+:aar:' "$LIST" | sed 's/^[[:space:]]*//' || true)
# The set of AARs changed since their classes were extracted (version bump, removal)?
# Start target/classes and target/test-classes afresh; Maven recompiles into them in this same build.
if [ -f "$T/classes/.aar-stamps/list" ] && [ "$(sort <<< "$aars")" != "$(sort "$T/classes/.aar-stamps/list")" ]; then
  echo "AAR set changed: clearing $T/classes and $T/test-classes"
  rm -rf "$T/classes" "$T/test-classes"
fi
mkdir -p "$T/aar" "$T/classes/.aar-stamps" "$T/test-classes" "$T/generated-sources/r"
res_args=(-S "$APP_RES")
asset_args=()
[ -d "$APP_ASSETS" ] && asset_args+=(-A "$APP_ASSETS")
pkgs=("$@")
extracted=

# lines look like:   androidx.appcompat:appcompat:aar:1.3.1:compile:/root/.m2/.../appcompat-1.3.1.aar
while IFS=: read -r g a type v scope file; do
  [ -n "$g" ] || continue
  d="$T/aar/$g-$a-$v"
  if [ ! -f "$d/.unzipped" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$file" -d "$d"
    [ -d "$d/res" ] && python3 "$(dirname "$0")/fix-aar-res.py" "$d/res"
    touch "$d/.unzipped"
  fi
  if [ "$scope" = test ]; then out="$T/test-classes"; else out="$T/classes"; fi
  stamp="$out/.aar-stamps/$g-$a-$v"
  if [ ! -f "$stamp" ]; then
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$out"
    done
    extracted=1
    mkdir -p "$out/.aar-stamps"; touch "$stamp"
  fi
  [ "$scope" = test ] && continue          # test-only AARs: classes only, no resources
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  [ -d "$d/assets" ] && asset_args+=(-A "$d/assets")
  pkg=$(grep -o '[[:space:]]package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | sed 's/.*="\(.*\)"/\1/')
  [ -n "$pkg" ] && pkgs+=("$pkg=$d/R.txt")
done <<< "$aars"
printf '%s\n' "$aars" > "$T/classes/.aar-stamps/list"
if [ -n "$extracted" ] || [ ! -f "$T/classes/.aar-stamps/jetified" ]; then
  python3 "$(dirname "$0")/jetify.py" "$T/classes" "$T/test-classes" && touch "$T/classes/.aar-stamps/jetified"
fi

rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
cmd=(aapt package -f -m --auto-add-overlay
  --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK"
  -M "$MANIFEST" -I "$FW" "${res_args[@]}" "${asset_args[@]}"
  -J "$T/generated-sources/r" --output-text-symbols "$T"
  -F "$T/resources.ap_")
printf '%q ' "${cmd[@]}" > "$T/aapt-command.txt"
"${cmd[@]}" || { echo "aapt failed; command line in $T/aapt-command.txt" >&2; exit 1; }
# one R class per AAR package (library code such as appcompat reads androidx.appcompat.R)
python3 "$(dirname "$0")/gen-lib-r.py" "$T/R.txt" "$T/generated-sources/r" "${pkgs[@]}"
