#!/usr/bin/env bash
# Unpacks the AARs that Maven resolved (target/aars.txt): their classes go to target/classes, their resources
# are rewritten from aapt2-era syntax to what aapt v1 reads (same meaning), then aapt writes R for the app and
# each library package and target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target; A=$T/aars; mkdir -p "$A" "$T/classes" "$T/generated-sources/r"
res=(); pkgs=()
for aar in $(tr ':' ' ' < $T/aars.txt); do
  d=$A/$(basename "$aar" .aar)
  if [ ! -d "$d" ]; then
    unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' -d $T/classes; done
    if [ -d "$d/res" ]; then
      find "$d/res" -name '*.xml' -path '*values*' -exec perl -0pi -e '
        my %m; while (/<macro name="([^"]+)">([^<]*)<\/macro>/g) { $m{$1} = $2 } s/\s*<macro name="[^"]+">[^<]*<\/macro>//g;
        s/\@macro\/([\w.]+)/$m{$1}/g;
        s/<id name="([^"]+)"\s*(\/>|><\/id>)/<item type="id" name="$1"\/>/g;
        s/<attr format="[^"]*" name="(android:[^"]+)"/<attr name="$1"/g; s/<attr name="(android:[^"]+)" format="[^"]*"/<attr name="$1"/g;
        s/<dimen name="([^"]+)">([\d.]+%)<\/dimen>/<item type="dimen" name="$1">$2<\/item>/g;' {} +
      find "$d/res" -name '*.xml' -path '*layout*' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
    fi
  fi
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then pkgs+=("$(perl -ne 'print $1 if /package="([^"]+)"/' "$d/AndroidManifest.xml")"); fi
done
stub=(); [ -d stubs/res ] && stub=(-S stubs/res)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${stub[@]}" "${res[@]}" --extra-packages "$extra" -J $T/generated-sources/r -F $T/resources.ap_
