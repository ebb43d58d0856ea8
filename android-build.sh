#!/usr/bin/env bash
# Android build steps Maven cannot do by itself. Called by maven-antrun-plugin (see pom.xml):
#   android-build.sh unpack AAR_DIR UNPACK_DIR CLASSES_DIR
#       unzip every AAR_DIR/*.aar into UNPACK_DIR/<name>/ (classes.jar, libs/, res/, R.txt, manifest, assets/)
#       and its classes.jar + libs/*.jar into CLASSES_DIR (target/classes or target/test-classes)
#   android-build.sh aapt
#       compile src/main/res + every unpacked AAR's res/ with Debian's aapt (v1) against framework-res.apk
#       (API 29): R.java for the app package and every library with a non-empty R.txt
#       (target/generated-sources/r) and target/android/resources.ap_ (the apk Robolectric loads)
set -euo pipefail
BASEDIR="${BASEDIR:-$(cd "$(dirname "$0")" && pwd)}"
TARGET="${TARGET:-$BASEDIR/target}"

unz() { # unz ZIP DEST   (unzip if present, else the JDK's jar tool)
  local zip; zip="$(cd "$(dirname "$1")" && pwd)/$(basename "$1")"; mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qq -o "$zip" -d "$2"; else (cd "$2" && jar xf "$zip"); fi
}

aapt_compat() { # aapt_compat RES_DIR: rewrite things aapt2 accepts but aapt v1 rejects (in place, on copies only)
  local res="$1" f
  # <attr format="float" name="android:alpha"/> in a declare-styleable: "Attribute android:alpha has already been defined"
  grep -rlE --include='*.xml' '<attr [^>]*name="android:' "$res"/values* 2>/dev/null | xargs -r sed -i -E \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' || true
  # forward references: aapt v1 wants @+id/ wherever an id is first mentioned (nav graphs, RelativeLayout, ...)
  for f in "$res"/*/; do [ -d "$f" ] || continue; case "$(basename "$f")" in values*) ;; *)
    grep -rl --include='*.xml' '@id/' "$f" | xargs -r sed -i -E 's#(["> ])@id/#\1@+id/#g' || true;; esac
  done
}

cmd_unpack() {
  local src="$1" out="$2" classes="$3" aar name
  mkdir -p "$out" "$classes"
  for aar in "$src"/*.aar; do
    [ -e "$aar" ] || continue
    name="$(basename "$aar" .aar)"
    if [ -f "$out/$name/.stamp" ] && [ ! "$aar" -nt "$out/$name/.stamp" ]; then continue; fi
    rm -rf "$out/$name"
    unz "$aar" "$out/$name"
    if [ -d "$out/$name/res" ]; then aapt_compat "$out/$name/res"; fi
    for jar in "$out/$name/classes.jar" "$out/$name"/libs/*.jar; do
      if [ -f "$jar" ]; then unz "$jar" "$classes"; fi
    done
    rm -rf "$classes/META-INF"
    touch "$out/$name/.stamp"
  done
}

cmd_aapt() {
  local AAPT="${AAPT:-/usr/bin/aapt}"
  local FRAMEWORK_RES="${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
  local R_PACKAGE="${R_PACKAGE:-com.rallemex.tele.shop}"
  local MANIFEST="$BASEDIR/src/main/AndroidManifest.xml" APP_RES="$BASEDIR/src/main/res" APP_ASSETS="$BASEDIR/src/main/assets"
  local AARS="$TARGET/aars" GEN="$TARGET/generated-sources/r" OUT="$TARGET/android"
  local APK="$OUT/resources.ap_"
  local inputs=("$MANIFEST" "$APP_RES" "$AARS"); [ -d "$APP_ASSETS" ] && inputs+=("$APP_ASSETS")
  if [ -f "$APK" ] && [ -d "$GEN" ] && [ -z "$(find "${inputs[@]}" -newer "$APK" -print -quit)" ]; then
    echo "aapt: resources up to date"; return 0
  fi
  # -S order = priority (first wins): the app's res, then the AARs (they define no resource twice: order among them is moot)
  local libs=() d p
  for d in "$AARS"/*/; do libs+=("${d%/}"); done
  # stage the app's res: aapt v1 has no "navigation" type (res/navigation*/ -> res/xml*/, @navigation/ -> @xml/)
  local navs=() f
  rm -rf "$OUT/app-res"; mkdir -p "$OUT"; cp -r "$APP_RES" "$OUT/app-res"
  for d in "$OUT/app-res"/navigation*; do
    [ -d "$d" ] || continue
    for f in "$d"/*.xml; do navs+=("$(basename "$f" .xml)"); done
    f="$OUT/app-res/xml${d##*/navigation}"; mkdir -p "$f"; mv "$d"/* "$f/"; rmdir "$d"
  done
  grep -rl '@navigation/' "$OUT/app-res" | xargs -r sed -i 's#@navigation/#@xml/#g' || true
  aapt_compat "$OUT/app-res"
  APP_RES="$OUT/app-res"
  local args=(-S "$APP_RES") pkgs=()
  for d in "${libs[@]}"; do
    [ -d "$d/res" ] && args+=(-S "$d/res")
    if [ -s "$d/R.txt" ]; then
      p="$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
      [ "$p" != "$R_PACKAGE" ] && pkgs+=("$p")
    fi
  done
  [ -d "$APP_ASSETS" ] && args+=(-A "$APP_ASSETS")
  local extra; extra="$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)"
  rm -rf "$GEN"; mkdir -p "$GEN" "$OUT"
  echo "aapt: ${#libs[@]} AARs, R classes for $R_PACKAGE + ${#pkgs[@]} library packages"
  "$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
    -M "$MANIFEST" -I "$FRAMEWORK_RES" --custom-package "$R_PACKAGE" --extra-packages "$extra" \
    -J "$GEN" -F "$APK" "${args[@]}"
  if [ ${#navs[@]} -gt 0 ]; then  # give the app's R a navigation class again (aliases of the R.xml ids)
    local r="$GEN/${R_PACKAGE//.//}/R.java" body=""
    for n in $(printf '%s\n' "${navs[@]}" | sort -u); do body+="        public static final int $n = xml.$n;"$'\n'; done
    sed -i '$d' "$r"
    printf '    public static final class navigation {\n%s    }\n}\n' "$body" >> "$r"
  fi
}

case "${1:-}" in
  unpack) shift; cmd_unpack "$@";;
  aapt) cmd_aapt;;
  *) echo "usage: $0 unpack AAR_DIR UNPACK_DIR CLASSES_DIR | aapt" >&2; exit 2;;
esac
