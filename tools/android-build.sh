#!/usr/bin/env bash
# The Android build steps that Maven can't do (run by the pom):
#   Unpack the AARs' classes into target/classes, stage the resources (app res first),
#   rewrite what Debian's aapt (v1) refuses, run aapt to make R for the app and every
#   library package plus target/resources.ap_, and write Robolectric's test_config.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }

# 1. AARs: classes.jar and libs/*.jar into target/classes; res/ kept for aapt
rm -rf "$T/aar-x" "$T/res-stage" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/classes" "$T/res-stage" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
libres=()
packages=()
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar-x/$name"
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes" -x 'META-INF/*.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/versions/*' 'module-info.class' 2>/dev/null || true
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then libres+=("$dir/res"); fi
done

# 2. stage resources and rewrite what aapt1 refuses
stage() { # src dest
  mkdir -p "$2"
  cp -r "$1"/. "$2"/
  if [ -d "$2/navigation" ]; then
    mkdir -p "$2/xml"
    for f in "$2"/navigation/*.xml; do cp "$f" "$2/xml/"; done
    rm -rf "$2/navigation"
  fi
  find "$2" -name '*.xml' -print0 | xargs -0 -r python3 tools/aapt1-compat.py
}
resargs=()
n=0
if [ -d src/main/res ]; then stage src/main/res "$T/res-stage/app"; resargs+=(-S "$T/res-stage/app"); fi
for r in "${libres[@]}"; do
  n=$((n+1)); stage "$r" "$T/res-stage/lib$n"; resargs+=(-S "$T/res-stage/lib$n")
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx net.fenvevio.droid2 | paste -sd: -)

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  "${resargs[@]}" "${assets[@]}" --extra-packages "$extra" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"

# 3. R: strip aapt's javadoc; R.navigation mirrors the graphs compiled as res/xml
python3 tools/aapt1-compat.py --r-classes "$T/generated-sources/r" src/main/res

# 4. Robolectric's view of the build
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=net.fenvevio.droid2
PROPS
