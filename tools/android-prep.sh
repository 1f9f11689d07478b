#!/usr/bin/env bash
# Turns the AARs that Maven resolved into what javac, surefire and Robolectric need.
# Usage: android-prep.sh BUILD_DIR MANIFEST RES_DIR FRAMEWORK_APK [AAPT2] [EXTRA_PACKAGES]
#   EXTRA_PACKAGES: ":"-separated packages that get the app's whole R too (app, com.yalantis.ucrop)
#   BUILD_DIR/aars/main.txt, BUILD_DIR/aars/test.txt: ':'-separated AAR paths written by
#     dependency:build-classpath (main = compile+runtime scope, test = test scope only)
#   FRAMEWORK_APK: the android resource table for aapt2 link -I: Debian's
#     /usr/share/android-framework-res/framework-res.apk (API 29; apt-get install android-framework-res)
# Produces:
#   BUILD_DIR/classes               <- classes.jar (+ libs/*.jar) of every main AAR
#   BUILD_DIR/test-classes          <- classes.jar (+ libs/*.jar) of every test-scope AAR
#   BUILD_DIR/generated-sources/r   <- R.java of the app package (aapt2) and of every AAR
#                                      package (its own R.txt names, the app's final ids)
#   BUILD_DIR/android/resources.ap_ <- binary resources APK for Robolectric (android_resource_apk)
set -euo pipefail
build=$1 manifest=$2 res=$3 framework=$4 aapt2=${5:-aapt2} extra=${6:-}
aars=$build/aars out=$build/android gen=$build/generated-sources/r flat=$build/android/flat

command -v "$aapt2" >/dev/null || { echo "android-prep: $aapt2 not found: apt-get install aapt" >&2; exit 1; }
[ -f "$framework" ] || { echo "android-prep: $framework not found: apt-get install android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null || { echo "android-prep: unzip not found: apt-get install unzip" >&2; exit 1; }

# skip everything when nothing it reads has changed since the last run (warm builds)
stamp=$out/prep.stamp
sig=$( { cat "$aars/main.txt" "$aars/test.txt" 2>/dev/null || true; echo; echo "$0 $*"; cat "$0" "$(dirname "$0")"/*.txt;
         { find "$framework" "$manifest" "$res" "$(dirname "$manifest")/assets" -type f -printf '%p %s %T@\n' 2>/dev/null || true; } | sort; } | sha1sum)
if [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$sig" ] && [ -f "$out/resources.ap_" ] && [ -d "$gen" ]; then
  echo "android-prep: up to date"; exit 0
fi
# something changed: start from empty class dirs, so classes of an AAR no longer depended on go too
# (maven-compiler-plugin then recompiles everything, which new R ids need anyway)
rm -rf "$gen" "$flat" "$stamp" "$aars"/[0-9]*-* "$build/classes" "$build/test-classes"
mkdir -p "$build/classes" "$build/test-classes" "$out/assets" "$gen" "$flat"

# 1. unpack each AAR into its own folder; its classes go onto the class path
lib_res=() lib_syms=()
unpack() {  # LIST_FILE CLASSES_DIR
  local list=$1 dest=$2 aar name d p files=()
  [ -s "$list" ] || return 0
  IFS=: read -r -a files < "$list" || true   # the list has no trailing newline
  for aar in "${files[@]}"; do
    [ -n "$aar" ] || continue
    i=$((i + 1)); name=$(printf '%03d-%s' "$i" "$(basename "$aar" .aar)")   # class path order, unique
    d=$aars/$name
    rm -rf "$d" && mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$dest"; fi
    for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest"; fi; done
    [ "$dest" = "$build/classes" ] || continue
    if [ -d "$d/res" ]; then
      "$aapt2" compile --dir "$d/res" -o "$flat/$name.zip"
      lib_res=(-R "$flat/$name.zip" "${lib_res[@]}")   # reversed: a library overrides its dependencies
    fi
    if [ -s "$d/R.txt" ]; then
      p=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
      if [ -n "$p" ]; then lib_syms+=("$p $d/R.txt"); fi
    fi
  done
}
i=0
unpack "$aars/main.txt" "$build/classes"
unpack "$aars/test.txt" "$build/test-classes"

# 2. compile the app's res and link everything; with -R the last definition wins, so the app comes last
app_res=()
if [ -d "$res" ]; then "$aapt2" compile --dir "$res" -o "$flat/app.zip"; app_res=(-R "$flat/app.zip"); fi
assets=(); if [ -d "$(dirname "$manifest")/assets" ]; then assets=(-A "$(dirname "$manifest")/assets"); fi
extra_args=(); if [ -n "$extra" ]; then extra_args=(--extra-packages "$extra"); fi
# SweetAlert's compiled code reads its Rotate3dAnimation attributes by their positions in its own R.txt;
# fixed ids keep the merged styleable in that order
if [ -f "$(dirname "$0")/stable-ids.txt" ]; then extra_args+=(--stable-ids "$(dirname "$0")/stable-ids.txt"); fi
"$aapt2" link -o "$out/resources.ap_" -I "$framework" --manifest "$manifest" "${extra_args[@]}" \
  --java "$gen" --output-text-symbols "$out/R.txt" --auto-add-overlay "${assets[@]}" \
  "${lib_res[@]}" "${app_res[@]}"

# 3. one R class per AAR package: the names in the AAR's R.txt, the values of the app's R.txt
#    (what the Android Gradle plugin does; --extra-packages would give each one every symbol)
for pkg in $(printf '%s\n' "${lib_syms[@]}" | cut -d' ' -f1 | sort -u); do
  txts=$(printf '%s\n' "${lib_syms[@]}" | awk -v p="$pkg" '$1 == p { print $2 }')
  mkdir -p "$gen/${pkg//.//}"
  # shellcheck disable=SC2086
  awk -v pkg="$pkg" '
    FNR == NR { line[$2 " " $3] = $0; next }
    { k = $2 " " $3
      if (!(k in line)) { missing++; next }
      if (k in seen) next
      seen[k] = 1; t = $2
      if (!(t in body)) order[++n] = t
      split(line[k], f, " ")
      if (f[1] == "int[]") { v = line[k]; sub(/^[^{]*/, "", v); body[t] = body[t] "    public static final int[] " f[3] " = " v ";\n" }
      else body[t] = body[t] "    public static final int " f[3] " = " f[4] ";\n" }
    END {
      print "package " pkg ";\n\npublic final class R {"
      for (i = 1; i <= n; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
      print "}"
      if (missing) printf "android-prep: %s: left out %d symbols of its R.txt that no merged resource defines (names from older versions of its dependencies)\n", pkg, missing > "/dev/stderr"
    }' "$out/R.txt" $txts > "$gen/${pkg//.//}/R.java"
done
echo "$sig" > "$stamp"
echo "android-prep: $(printf '%s\n' "${lib_syms[@]}" | wc -l) AAR R classes, resources in $out/resources.ap_"
