#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources): unpacks the AARs that Maven
# resolved, makes R.java and the resources apk with Debian's aapt from src/main/res and the AARs'
# res, and unpacks the AARs' classes into the class folders (test-only AARs into test-classes).
# Arguments: <target dir> <framework-res.apk>
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
work=$target/aars
rm -rf "$work" && mkdir -p "$work" "$target/classes" "$target/test-classes" "$target/generated-sources/aapt"

read_list() { tr ':' '\n' < "$1" | grep -v '^$' || true; }
main_aars=$(read_list "$target/aars-main.txt")
test_aars=$(read_list "$target/aars-test.txt")

res_args=()
packages=()
unpack() { # <aar> <classes dir>
  local aar=$1 out=$2 dir
  dir=$work/$(basename "$aar" .aar)
  [ -d "$dir" ] && return 0
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$out" -x 'META-INF/*'; fi
  done
  if [ "$out" = "$target/classes" ] && [ -d "$dir/res" ]; then
    # aapt2-only forms that Debian's aapt (Android 10) does not read
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e '/<attr [^>]*name="android:/ s# format="[^"]*"##' {} +
    res_args+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
      packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
  fi
}
for aar in $main_aars; do unpack "$aar" "$target/classes"; done
for aar in $test_aars; do unpack "$aar" "$target/test-classes"; done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -J "$target/generated-sources/aapt" -F "$target/resources.apk" \
  -S "$base/src/main/res" "${res_args[@]}" \
  ${extra:+--extra-packages "$extra"}
