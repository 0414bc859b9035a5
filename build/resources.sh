#!/bin/bash
# Runs in generate-sources (maven-antrun-plugin), from the project folder:
#  1. copies src/main/java, less the files named in build/excludes.txt, to target/src-main;
#  2. unpacks each AAR that maven-dependency-plugin copied to target/aar: classes.jar and libs/*.jar
#     into target/classes, keeping META-INF/*.kotlin_module (kotlinc needs them for extension functions);
#  3. runs Debian's aapt over src/main/res and every AAR's res, making R for the app and for each library
#     package, and the resources apk that Robolectric loads;
#  4. writes com/android/tools/test_config.properties, which Robolectric reads from the class path.
set -euo pipefail
T=target
APP_PACKAGE=com.elrivia.sun.doctor
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf "$T/src-main" && mkdir -p "$T/src-main" "$T/classes" "$T/generated-sources/r"
(cd src/main/java && find . -type f | sed 's|^\./||' | LC_ALL=C sort) \
  | { grep -vxF -f <(grep -v '^#' build/excludes.txt | sed '/^$/d') || true; } \
  | (cd src/main/java && xargs -r -d '\n' cp --parents -t "../../../$T/src-main")

RES_ARGS=()
PACKAGES=(com.mobile.auth androidx.media com.luck.picture.lib)
for dir in "$T"/aar/*/; do
  aar=$(ls "$dir"*.aar | head -1)
  x="$dir/x"
  if [ ! -d "$x" ]; then
    mkdir -p "$x"
    unzip -qo "$aar" -d "$x"
    # Debian's aapt knows no <id> tag in values, refuses an attr listed twice in one styleable or a
    # format on an android: attr there, and wants @+id where a layout names an id before defining it.
    [ -d "$x/res" ] && python3 - "$x/res" <<'PY'
import glob, re, sys
def dedupe(m):
    seen = set()
    def keep(a):
        name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
        if name in seen:
            return ""
        seen.add(name)
        return re.sub(r'\sformat="[^"]*"', "", a.group(0)) if name.startswith("android:") else a.group(0)
    return re.sub(r"<attr\b[^>]*/>", keep, m.group(0))
for path in glob.glob(sys.argv[1] + "/*/*.xml"):
    text = open(path, encoding="utf-8").read()
    if "/values" in path:
        fixed = re.sub(r"<id name=", '<item type="id" name=', text)
        fixed = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, fixed, flags=re.S)
    else:
        fixed = text.replace('"@id/', '"@+id/')
    if fixed != text:
        open(path, "w", encoding="utf-8").write(fixed)
PY
    # material-dialogs, materialprogressbar and the refresh layout's kernel were compiled against the old support library.
    case "$dir" in
      */core-0.9.6.0-aar/|*/library-1.4.2-aar/|*/refresh-layout-kernel-2.0.5-aar/) java -cp "$T/tools/*" build/Relocate.java "$x/classes.jar" ;;
    esac
    for jar in "$x/classes.jar" "$x"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -qo "$jar" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' \
        'META-INF/*.DSA' 'META-INF/versions/*' 'module-info.class' >/dev/null || true
    done
  fi
  [ -d "$x/res" ] && RES_ARGS+=(-S "$x/res")
  pkg=$(grep -o 'package="[^"]*"' "$x/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && PACKAGES+=("$pkg")
done

mkdir -p src/main/assets src/main/res
EXTRA=$(printf '%s\n' "${PACKAGES[@]}" | LC_ALL=C sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" \
  -A src/main/assets -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "$EXTRA" -F "$T/resources.ap_"

mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=$APP_PACKAGE
PROPS
