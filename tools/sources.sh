#!/usr/bin/env bash
# The sources that the build compiles: every file under src/main/java but those that
# tools/excluded-sources.txt names (first-commit files left out for now, one path under
# src/main/java per line; the README says why), linked into target/src-main.
set -euo pipefail
: "${BASEDIR:?}" "${BUILD_DIR:?}"
OUT=$BUILD_DIR/src-main
LIST=${EXCLUDED_SOURCES:-$BASEDIR/tools/excluded-sources.txt}
rm -rf "$OUT" && mkdir -p "$OUT"
cd "$BASEDIR/src/main/java"
find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort \
  | grep -vxF -f <(grep -v '^#' "$LIST" | sed '/^$/d'; echo '//none') \
  | while read -r f; do mkdir -p "$OUT/$(dirname "$f")"; ln -s "$PWD/$f" "$OUT/$f"; done
echo "sources: $(find "$OUT" -type l | wc -l) files linked, $(grep -vc '^#' "$LIST" || true) left out"
