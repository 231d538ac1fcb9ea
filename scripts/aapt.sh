#!/usr/bin/env bash
# Build step (generate-sources): copies the sources that are in the build, unpacks the AARs,
# makes R and the resource apk with Debian's aapt. Usage: aapt.sh BASEDIR TARGETDIR
set -euo pipefail
base=$1; target=$2
cd "$base"

# 1. The sources in the build: src/main/java less the files listed in scripts/excluded-sources.txt.
rm -rf "$target/src-main"; mkdir -p "$target/src-main"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > "$target/all-sources.txt"
grep -v '^#' scripts/excluded-sources.txt | sed '/^$/d' | sort > "$target/excluded.txt" || true
comm -23 "$target/all-sources.txt" "$target/excluded.txt" | (cd src/main/java && xargs -r cp --parents -t "$target/src-main")

# 2. The AARs: classes on the class path, res through aapt.
mkdir -p "$target/classes" "$target/test-aar-classes" "$target/aapt"
stamp=$(ls "$target"/aar-files/main "$target"/aar-files/test 2>/dev/null | md5sum)
if [ "$(cat "$target/aars/.done" 2>/dev/null)" != "$stamp" ]; then
  rm -rf "$target/aars"; mkdir -p "$target/aars"
  for aar in "$target"/aar-files/main/*.aar; do
    name=$(basename "$aar" .aar); d="$target/aars/$name"
    mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && (cd "$target/classes" && unzip -qq -o "$d/classes.jar")
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$target/classes" && unzip -qq -o "$j"); done
  done
  for aar in "$target"/aar-files/test/*.aar; do
    [ -f "$aar" ] || continue
    t=$(mktemp -d); unzip -q -o "$aar" -d "$t"
    [ -f "$t/classes.jar" ] && (cd "$target/test-aar-classes" && unzip -qq -o "$t/classes.jar")
    rm -rf "$t"
  done
  python3 scripts/fixres.py "$target"/aars/*/res
  echo "$stamp" > "$target/aars/.done"
fi

# 3. R and resources.ap_ from the app's res, the stand-ins' res and the AARs' res.
args=(); pkgs=()
for d in "$target"/aars/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    args+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
pkgs+=(com.ads.control sg.bigo.ads com.leochuan com.elrino.inappupdate com.talroza.elrino.languageopen)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
cp src/main/AndroidManifest.xml "$target/aapt/AndroidManifest.xml"
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --non-constant-id --no-version-vectors \
  -M "$target/aapt/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res -S stubs/res "${args[@]}" "${assets[@]}" \
  -J "$target/generated-sources/r" --extra-packages "$extra" -F "$target/aapt/resources.ap_"
python3 scripts/fixr.py "$target/generated-sources/r" com.branovex.backgrounderaser
