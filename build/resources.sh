#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs, compiles the resources with
# Debian's aapt v1 into target/resources.apk with every name of the given R classes at its given
# id, and writes the library R classes. See ../shared/BUILD.md for why each step is needed.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
APP=com.alnoza.crux.electronicsFree
GIVEN=src/main/java/com/alnoza/crux/electronicsFree/R.java
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }

# 1. AARs: classes onto the class path, resources rewritten for aapt v1.
mkdir -p $T/classes $T/test-classes $T/aar-res
packages=()
for aar in $T/aars/*.aar $T/test-aars/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$T/aar-unpacked/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    case "$aar" in */test-aars/*) dest=$T/test-classes ;; *) dest=$T/classes ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$dest"
    done
    if [ -d "$dir/res" ]; then
      cp -r "$dir/res" "$T/aar-res/$name"
      find "$T/aar-res/$name" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
        's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
         s/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="$1"/g;
         s/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="$1"/g' {} +
      find "$T/aar-res/$name" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
    fi
  fi
  case "$aar" in */test-aars/*) continue ;; esac
  if [ -d "$T/aar-res/$name" ] && [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
libres=()
for d in $T/aar-res/*; do libres+=(-S "$d"); done

# 2. The given ids: every given id is declared; names that the resources define are pinned.
given=$T/given-ids.txt
awk '/static final class/ {t=$5} /static final int .*= *0x/ {gsub(/[;=]/," "); print t "/" $5, $6}' "$GIVEN" > $given
pins=$T/res-pins/values
rm -rf $T/res-pins && mkdir -p $pins
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  awk -F'[/ ]' '$1=="id" {print "  <item type=\"id\" name=\"" $2 "\"/>"}' $given
  echo '</resources>'; } > $pins/given_ids.xml

aapt_run() {
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FRAMEWORK \
    -S $T/res-pins -S src/main/res "${libres[@]}" --extra-packages "$extra" "$@"
}
rm -rf $T/r-probe && mkdir -p $T/r-probe
aapt_run -J $T/r-probe
defined=$T/defined.txt
awk '/public static final class/ {t=$5} /public static final int / {split($5,a,"="); print t "/" a[1]}' \
  $T/r-probe/com/alnoza/crux/electronicsFree/R.java | sort -u > $defined
# anim and attr types swapped (aapt v1 wants attr at 0x01; the given R has anim there).
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  awk 'NR==FNR {d[$1]=1; next} ($1 in d) {split($1,a,"/"); id=$2
       t=substr(id,5,2); if (t=="01") id="0x7f04" substr(id,7); else if (t=="04") id="0x7f01" substr(id,7)
       print "  <public type=\"" a[1] "\" name=\"" a[2] "\" id=\"" id "\"/>"}' $defined $given
  echo '</resources>'; } > $pins/public.xml

# 3. The APK and the library R classes, with the two type bytes swapped back.
rm -rf $T/r-gen && mkdir -p $T/r-gen
aapt_run -J $T/r-gen -F $T/resources-swapped.apk
java build/SwapTypes.java $T/resources-swapped.apk $T/resources.apk
rm -f $T/r-gen/com/alnoza/crux/electronicsFree/R.java $T/r-gen/androidx/recyclerview/R.java
find $T/r-gen -name R.java -exec perl -pi -e 's/0x7f0([14])/"0x7f0".($1==1?4:1)/ge' {} +
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources && mv $T/r-gen $T/generated-sources/r

# 4. Every pinned name must come out at its given id.
aapt dump resources $T/resources.apk | awk '$1=="spec" && $2=="resource" {sub(/:$/,"",$4); sub(/^[^:]*:/,"",$4); print $4, $3}' > $T/apk-ids.txt
bad=$(awk 'NR==FNR {d[$1]=1; next} FILENAME==ARGV[2] {if ($1 in d) want[$1]=$2; next} ($1 in want) {got[$1]=$2}
           END {for (n in want) if (got[n]!=want[n]) print n, "wants", want[n], "got", (n in got ? got[n] : "none")}' \
        $defined $given $T/apk-ids.txt)
if [ -n "$bad" ]; then echo "resource ids differ from the given R:"; echo "$bad"; exit 1; fi
echo "resources: $(wc -l < $defined) names defined, $(grep -c '<public' $pins/public.xml) pinned at their given ids"
