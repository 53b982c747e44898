#!/usr/bin/env bash
# Makes the app's AAR dependencies usable by a plain Maven build, then links resources.
#   tools/aapt-link.sh BASEDIR BUILDDIR LOCAL_REPO JAVA_HOME
# Needs: apt-get install aapt android-framework-res unzip   (unzip optional: falls back to jar)
# Input:   BUILDDIR/aar-classpath.txt  (dependency:build-classpath with includeTypes=aar; its order,
#          the POM's, dependents first, is the overlay priority given to aapt)
# Does:    1. unpacks each AAR into BUILDDIR/aar/<group path>/<artifact>/<version>/
#          2. merges its classes.jar and libs/*.jar into BUILDDIR/classes, which Maven puts on the
#             class path of kotlinc, javac and surefire
#          3. rewrites three aapt2-only spellings to what aapt reads, with the same meaning:
#             <id name=.../> and a format= on an android: attr in values XML, and an @id/x
#             used before its @+id/x in layouts and other XML
#          4. links src/main/res plus every AAR's res/ with Debian's aapt against the API 29
#             framework (--auto-add-overlay): the app's R.java, its R.txt and the binary
#             resources BUILDDIR/resources.ap_
#          5. writes an R.java for every AAR package, holding the names in that AAR's R.txt with
#             the app's final values (what the Android Gradle plugin does; aapt's own
#             --extra-packages would copy every name into every package: 2 MB x 60 packages)
#          6. compiles all R.java into BUILDDIR/classes, so kotlinc and javac see them as classes
#          7. writes BUILDDIR/test-classes/com/android/tools/test_config.properties for Robolectric
#          8. lays the sources to compile into BUILDDIR/build-src: src/main/java and stubs/*/, less
#             the paths in build-excluded.txt (or the file $FLASHPAY_EXCLUDE names) and the checked-in
#             R.java (aapt writes R)
set -euo pipefail
base=$(cd "$1" && pwd); build=$2; repo=$3; jdk=${4:-${JAVA_HOME:-}}
mkdir -p "$build"; build=$(cd "$build" && pwd)
javac=javac; [ -n "$jdk" ] && [ -x "$jdk/bin/javac" ] && javac=$jdk/bin/javac
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework not found: apt-get install android-framework-res" >&2; exit 1; }

extract() { # zip dest
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"
  else (cd "$2" && jar xf "$1"); fi
}

manifest=$base/src/main/AndroidManifest.xml
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
classes=$build/classes
gen=$build/generated-sources/aapt
rm -rf "$gen"; mkdir -p "$gen/java" "$gen/symbols" "$classes"

# aapt has no navigation type: the app's res/navigation graphs are linked as xml resources from a copy
# of res/ (with @navigation/ read as @xml/, and @id/ as @+id/ as for the AARs), and R gets a navigation
# class with the same values
res=$build/res-app
rm -rf "$res"; cp -r "$base/src/main/res" "$res"
find "$res" -name '*.xml' ! -path '*/values*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
navs=()
if [ -d "$res/navigation" ]; then
  mkdir -p "$res/xml"
  for f in "$res"/navigation/*.xml; do navs+=("$(basename "$f" .xml)"); mv "$f" "$res/xml/"; done
  rmdir "$res/navigation"
  { grep -rl '@navigation/' "$res" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'
fi
res_args=(-S "$res")
libs=()     # "package<TAB>dir" of every AAR with an R.txt
IFS=':' read -r -a aars < "$build/aar-classpath.txt" || true
for aar in "${aars[@]}"; do
  [ -n "$aar" ] || continue
  rel=${aar#"$repo"/}; dir=$build/aar/$(dirname "$rel")
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir"; extract "$aar" "$dir"
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    fi
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$j" ] || continue
      # kotlinc finds top-level functions through META-INF/*.kotlin_module: two AARs with the
      # same module name would hide one another once merged into one directory
      if command -v unzip >/dev/null; then
        for m in $(unzip -Z1 "$j" 'META-INF/*.kotlin_module' 2>/dev/null); do
          if grep -qxF "$m" "$build/aar/.kotlin-modules" 2>/dev/null; then
            echo "aapt-link: WARNING: $m comes from two AARs (the later one, $rel, wins)" >&2
          fi
          echo "$m" >> "$build/aar/.kotlin-modules"
        done
      fi
      extract "$j" "$classes"
    done
    touch "$dir/.unpacked"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -n "$p" ] && [ "$p" != "$app_pkg" ] && [ -s "$dir/R.txt" ]; then libs+=("$p"$'\t'"$dir"); fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" -I "$framework" "${res_args[@]}" \
  -J "$gen/java" --output-text-symbols "$gen/symbols" -F "$build/resources.ap_"

# one R.java per library package: its R.txt names, the app's values
declare -A done_pkg=()
for entry in "${libs[@]}"; do
  p=${entry%%$'\t'*}; dir=${entry#*$'\t'}
  [ -z "${done_pkg[$p]:-}" ] || continue; done_pkg[$p]=1
  out=$gen/java/${p//.//}/R.java; mkdir -p "$(dirname "$out")"
  awk -v pkg="$p" -v dropped="$gen/dropped.txt" '
    FNR == NR {                       # the app R.txt: type class name value...
      v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[$2 " " $3] = v; next
    }
    {
      k = $2 " " $3
      if (!(k in val)) { missing++; next }
      if (!($2 in seen)) { seen[$2] = 1; classes[++n] = $2 }
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " val[k] ";\n"
    }
    END {
      print "package " pkg ";\n\npublic final class R {\n  private R() {}"
      for (i = 1; i <= n; i++) printf "  public static final class %s {\n    private %s() {}\n%s  }\n", classes[i], classes[i], body[classes[i]]
      print "}"
      # names from older versions of its dependencies (dropped, as the Android Gradle plugin does)
      if (missing) printf "%d\n", missing >> dropped
    }' "$gen/symbols/R.txt" "$dir/R.txt" > "$out"
done

if [ ${#navs[@]} -gt 0 ]; then
  r=$gen/java/${app_pkg//.//}/R.java
  body=""
  for n in "${navs[@]}"; do
    v=$(sed -n "s/^int xml $n //p" "$gen/symbols/R.txt")
    body+="    public static final int $n = $v;"$'\n'
  done
  # close the class with a navigation class in front of R's last brace
  sed -i '$ d' "$r"
  printf '    public static final class navigation {\n%s    }\n}\n' "$body" >> "$r"
fi

# javac inlines R's values: when they change, the app's classes compiled against the old ones go
cmp -s "$gen/symbols/R.txt" "$build/R.txt.last" || rm -rf "${classes:?}/${app_pkg//.//}"
cp "$gen/symbols/R.txt" "$build/R.txt.last"

find "$gen/java" -name R.java > "$gen/sources.txt"
"$javac" -nowarn -encoding UTF-8 -d "$classes" @"$gen/sources.txt"

src=$build/build-src
rm -rf "$src"; mkdir -p "$src"
cp -rs "$base/src/main/java/." "$src/"
for d in "$base"/stubs/*/; do [ -d "$d" ] && cp -rs "$d." "$src/"; done
rm -f "$src/${app_pkg//.//}/R.java"
while read -r line; do
  line=${line%%#*}; line=${line%"${line##*[![:space:]]}"}
  [ -n "$line" ] && rm -rf "${src:?}/$line"
done < "${FLASHPAY_EXCLUDE:-$base/build-excluded.txt}"

cfg=$build/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<CFG
android_merged_manifest=$manifest
android_resource_apk=$build/resources.ap_
android_custom_package=$app_pkg
CFG
ndrop=$(awk '{s+=$1} END{print s+0}' "$gen/dropped.txt" 2>/dev/null || echo 0)
echo "aapt-link: ${#aars[@]} AARs, $(( ${#res_args[@]} / 2 )) res dirs, R classes for $app_pkg and ${#done_pkg[@]} library packages ($ndrop names of older dependency versions dropped)"
