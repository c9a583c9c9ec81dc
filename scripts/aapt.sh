#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources): unpacks the AARs that
# maven-dependency-plugin copied into target/aars, puts their classes on the class path
# (target/classes, or target/test-classes for the tests' own AARs) and links the app's resources
# together with the libraries' resources by Debian's aapt into R classes and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
res=()
packages=()
for aar in $t/aars/main/*.aar $t/aars/test/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  case $aar in
    */main/*) classes=$t/classes ;;
    *) [ -e "$t/aars/main/$name.aar" ] && continue; classes=$t/test-classes ;;
  esac
  dir=$t/aars/unpacked/$name
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  mkdir -p "$classes"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -e "$jar" ] && unzip -qo "$jar" -d "$classes"
  done
  [ "$classes" = "$t/classes" ] || continue
  if [ -d "$dir/res" ]; then
    # Two forms that aapt v1 rejects, rewritten with the same meaning.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    res+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
mkdir -p $t/generated-sources/aapt
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" \
  -J $t/generated-sources/aapt -F $t/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
