#!/usr/bin/env bash
# Android part of the Maven build (run by exec-maven-plugin in generate-sources, after
# maven-dependency-plugin has copied the AARs into target/aars/{main,test}/*.aar).
#
#  1. unzip each AAR to target/aars/{main,test}/<name>/; its classes.jar (+ libs/*.jar)
#     -> target/classes (main) / target/test-classes (test-only AARs)
#  2. <macro> expansion in library res (Debian's aapt2 2.19 predates <macro>)
#  3. android-supplement.apk: the public framework resources added after API 29 (lStar,
#     system_* colours, ...) at their real IDs, read from android.R in the android-all jar,
#     so that aapt2 can link against Debian's API-29 framework-res.apk + this supplement
#  4. aapt2 compile (app + every AAR res/) and aapt2 link -> target/android/resources.ap_
#     and R.java for the app package and for every library package that has an R.txt
#  5. javac the R classes into target/classes
#
# Needs: bash, unzip, awk, sed, a JDK (javac, javap), Debian packages aapt + android-framework-res.
set -euo pipefail

: "${BUILD_DIR:?BUILD_DIR (target/) not set}"
: "${APP_PACKAGE:?APP_PACKAGE not set}"
: "${ANDROID_ALL_JAR:?ANDROID_ALL_JAR not set}"
BASEDIR=${BASEDIR:-$(pwd)}
SOURCE_MANIFEST=${MANIFEST:-$BASEDIR/src/main/AndroidManifest.xml}
APP_RES=${APP_RES:-$BASEDIR/src/main/res}
APP_ASSETS=${APP_ASSETS:-$BASEDIR/src/main/assets}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
AAPT2=${AAPT2:-aapt2}
MIN_SDK=${MIN_SDK:-24}
TARGET_SDK=${TARGET_SDK:-34}

AARS=$BUILD_DIR/aars
OUT=$BUILD_DIR/android
CLASSES=$BUILD_DIR/classes
TEST_CLASSES=$BUILD_DIR/test-classes

die() { echo "android-res: $*" >&2; exit 1; }
for t in "$AAPT" "$AAPT2" unzip javac javap awk sed; do
  command -v "$t" >/dev/null || die "$t not found (apt-get install aapt android-framework-res unzip)"
done
[ -f "$FRAMEWORK_RES" ] || die "$FRAMEWORK_RES missing (apt-get install android-framework-res)"
[ -f "$ANDROID_ALL_JAR" ] || die "android-all jar not found: $ANDROID_ALL_JAR"
[ -f "$SOURCE_MANIFEST" ] || die "no manifest at $SOURCE_MANIFEST"
: "${APPLICATION_ID:?APPLICATION_ID not set}"

# ---- 0. up to date? (the inputs: this script, the AARs, app res/assets/manifest, settings) ----
STAMP=$( { cat "$0"; ls -l --time-style=+%s "$AARS"/main/*.aar "$AARS"/test/*.aar 2>/dev/null
           find "$APP_RES" "$APP_ASSETS" "$SOURCE_MANIFEST" -type f -printf '%p %s %T@\n' 2>/dev/null | sort || true
           echo "$APP_PACKAGE $APPLICATION_ID $MIN_SDK $TARGET_SDK $FRAMEWORK_RES $ANDROID_ALL_JAR"; } | md5sum | cut -d' ' -f1)
MARK="META-INF/android-res.stamp"
if [ -f "$OUT/resources.ap_" ] && [ -f "$CLASSES/${APP_PACKAGE//.//}/R.class" ] && [ "$(cat "$CLASSES/$MARK" 2>/dev/null)" = "$STAMP" ] \
   && [ "$(cat "$TEST_CLASSES/$MARK" 2>/dev/null)" = "$STAMP" ]; then
  echo "android-res: up to date"
  exit 0
fi

rm -rf "$OUT"
mkdir -p "$OUT/compiled" "$OUT/gen" "$OUT/supplement/res/values" "$CLASSES/META-INF" "$TEST_CLASSES/META-INF"

# the merged manifest, as the device sees it: package = applicationId, ${applicationId} filled in
MANIFEST=$OUT/AndroidManifest.xml
sed -e "s/package=\"$APP_PACKAGE\"/package=\"$APPLICATION_ID\"/" -e "s/[$]{applicationId}/$APPLICATION_ID/g" \
  "$SOURCE_MANIFEST" > "$MANIFEST"

# ---- 1. classes ---------------------------------------------------------------------------
for aar in "$AARS"/main/*.aar "$AARS"/test/*.aar; do
  [ -f "$aar" ] || continue
  d=${aar%.aar}
  rm -rf "$d" && mkdir -p "$d"
  unzip -qo "$aar" -d "$d"
done
unpack_classes() { # <dir with one folder per AAR> <destination>
  local jars=() j
  for j in "$1"/*/classes.jar "$1"/*/libs/*.jar; do [ -f "$j" ] && jars+=("$j"); done
  [ ${#jars[@]} -gt 0 ] || return 0
  # Kotlin finds top-level declarations through META-INF/*.kotlin_module: two jars with the
  # same module file name would overwrite each other in one folder.
  local dup
  dup=$(for j in "${jars[@]}"; do unzip -Z1 "$j" 'META-INF/*.kotlin_module' 2>/dev/null || true; done | sort | uniq -d)
  [ -z "$dup" ] || echo "android-res: WARNING duplicate kotlin_module files: $dup" >&2
  for j in "${jars[@]}"; do unzip -qo "$j" -d "$2"; done
  rm -rf "$2/module-info.class" "$2/META-INF/versions" "$2/META-INF/MANIFEST.MF"
}
unpack_classes "$AARS/main" "$CLASSES"
[ -d "$AARS/test" ] && unpack_classes "$AARS/test" "$TEST_CLASSES"

# ---- 2. <macro> expansion -----------------------------------------------------------------
LIBS=()                      # AAR folders with a non-empty res/
for d in "$AARS"/main/*/; do
  d=${d%/}
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && LIBS+=("$d")
done
MACRO_FILES=""
[ ${#LIBS[@]} -eq 0 ] || MACRO_FILES=$(grep -rlE '<macro |@macro/' "${LIBS[@]/%//res}" || true)
if [ -n "$MACRO_FILES" ]; then
  # name<TAB>value of every single-line <macro name="x">value</macro>
  cat $MACRO_FILES | sed -nE 's|.*<macro name="([^"]+)">([^<]*)</macro>.*|\1\t\2|p' > "$OUT/macros.tsv"
  for f in $MACRO_FILES; do
    awk -F'\t' 'NR==FNR { m[$1]=$2; next }
      /<macro name="[^"]*">[^<]*<\/macro>/ { next }
      { out=""; s=$0
        while (match(s, /@macro\/[A-Za-z0-9_.]+/)) {
          n=substr(s, RSTART+7, RLENGTH-7)
          if (!(n in m)) { print "undefined macro " n > "/dev/stderr"; exit 2 }
          v=m[n]; while (v ~ /^@macro\//) v=m[substr(v,8)]
          out=out substr(s,1,RSTART-1) v; s=substr(s,RSTART+RLENGTH)
        }
        print out s }' "$OUT/macros.tsv" "$f" > "$f.tmp" && mv "$f.tmp" "$f"
  done
  ! grep -rqE '<macro |@macro/' $MACRO_FILES || die "unexpanded <macro> left in: $MACRO_FILES"
fi

# ---- 3. framework supplement (public resources newer than API 29) ----------------------
"$AAPT" dump resources "$FRAMEWORK_RES" 2>/dev/null \
  | awk '/spec resource 0x/ { n=$4; sub(/^android:/, "", n); sub(/:$/, "", n); f=$5; sub(/flags=0x/, "", f)
         if (length(f)==8 && substr(f,1,1) ~ /[4-7c-fC-F]/) print n }' | sort -u > "$OUT/supplement/fw-public.txt"
[ -s "$OUT/supplement/fw-public.txt" ] || die "could not list $FRAMEWORK_RES"
TYPES="attr id style string dimen color array drawable integer bool fraction plurals anim animator interpolator layout mipmap raw transition xml font menu"
javap -constants -cp "$ANDROID_ALL_JAR" $(for t in $TYPES; do printf 'android.R$%s ' "$t"; done) 2>/dev/null \
  | awk '/ class android\.R\$/ { t=$0; sub(/.*class android\.R\$/, "", t); sub(/[^A-Za-z].*/, "", t) }
         /static final int [A-Za-z0-9_]+ = -?[0-9]+;/ { n=$5; v=$7; sub(/;/, "", v); print t, n, v }' \
  > "$OUT/supplement/android-R.txt" || true
[ -s "$OUT/supplement/android-R.txt" ] || die "javap could not read android.R from $ANDROID_ALL_JAR"
# every public android.R entry that API 29's framework-res lacks, at its real ID (value: @null)
awk 'NR==FNR { pub[$1]=1; next }
  { t=$1; n=$2; id=$3+0; if (id<0) id+=4294967296; if (t=="style") gsub(/_/, ".", n)
    if (pub[t "/" n]) next
    v[++c]=(t=="attr") ? "<attr name=\"" n "\"/>" : "<item type=\"" t "\" name=\"" n "\">@null</item>"
    p[c]=sprintf("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>", t, n, id) }
  END { print "<resources>" > VALUES; print "<resources>" > PUBLIC
        for (i=1; i<=c; i++) { print v[i] > VALUES; print p[i] > PUBLIC }
        print "</resources>" > VALUES; print "</resources>" > PUBLIC; print c + 0 > COUNT }' \
  VALUES="$OUT/supplement/res/values/values.xml" PUBLIC="$OUT/supplement/res/values/public.xml" \
  COUNT="$OUT/supplement/count" "$OUT/supplement/fw-public.txt" "$OUT/supplement/android-R.txt"
SUPPLEMENT_COUNT=$(cat "$OUT/supplement/count")
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$OUT/supplement/AndroidManifest.xml"
"$AAPT2" compile --dir "$OUT/supplement/res" -o "$OUT/supplement/res.zip"
"$AAPT2" link -x --allow-reserved-package-id -o "$OUT/android-supplement.apk" \
  --manifest "$OUT/supplement/AndroidManifest.xml" "$OUT/supplement/res.zip"

# ---- 4. aapt2 compile + link ----------------------------------------------------------------
OVERLAYS=() EXTRA_PACKAGES=() ASSETS=()
for d in "${LIBS[@]}"; do
  n=$(basename "$d")
  "$AAPT2" compile --dir "$d/res" -o "$OUT/compiled/$n.zip"
  OVERLAYS+=(-R "$OUT/compiled/$n.zip")            # later -R wins: app last
done
for d in "$AARS"/main/*/; do
  d=${d%/}
  [ -d "$d/assets" ] && ASSETS+=(-A "$d/assets")
  if [ -s "$d/R.txt" ]; then                       # the library has resources its classes use via R
    p=$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$APP_PACKAGE" ] && EXTRA_PACKAGES+=("$p")
  fi
done
if [ -d "$APP_RES" ] && [ -n "$(ls -A "$APP_RES")" ]; then
  "$AAPT2" compile --dir "$APP_RES" -o "$OUT/compiled/app.zip"
  OVERLAYS+=(-R "$OUT/compiled/app.zip")
fi
[ -d "$APP_ASSETS" ] && ASSETS+=(-A "$APP_ASSETS")
EXTRA=$(printf '%s\n' "${EXTRA_PACKAGES[@]}" | sort -u | paste -sd: -)
"$AAPT2" link -o "$OUT/resources.ap_" \
  -I "$FRAMEWORK_RES" -I "$OUT/android-supplement.apk" \
  --manifest "$MANIFEST" --custom-package "$APP_PACKAGE" \
  --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK" \
  --auto-add-overlay "${OVERLAYS[@]}" ${ASSETS[@]+"${ASSETS[@]}"} \
  --java "$OUT/gen" ${EXTRA:+--extra-packages "$EXTRA"} \
  --output-text-symbols "$OUT/R.txt"

# ---- 5. R classes --------------------------------------------------------------------------
find "$OUT/gen" -name R.java > "$OUT/r-sources.txt"
javac -nowarn -encoding UTF-8 --release 17 -implicit:none -d "$CLASSES" @"$OUT/r-sources.txt"
echo "$STAMP" > "$CLASSES/$MARK"
echo "$STAMP" > "$TEST_CLASSES/$MARK"
echo "android-res: $(wc -l < "$OUT/r-sources.txt") R classes, ${#LIBS[@]} AAR res dirs, $SUPPLEMENT_COUNT framework resources newer than API 29 -> $OUT/resources.ap_"
