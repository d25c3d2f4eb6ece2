#!/usr/bin/env bash
# Links src/main/res with the AARs' res/ through Debian's aapt2, keeping the ids of the tracked R.java,
# writes each library's R class from the merged symbols, unpacks the AARs' classes and builds the
# native stand-in. Usage: build/resources.sh JAVA_HOME (run from the project's folder by Maven).
set -euo pipefail
jh=$1; t=target; a=$t/aapt; pkg=com.alrevex.mifa2
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf $t/generated-sources/r; mkdir -p $a/lib $t/classes $t/test-classes $t/generated-sources/r
libs=()
for aar in $t/aars/*.aar $t/aars/test/*.aar; do
  n=$(basename "$aar" .aar); d=$a/lib/$n
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    case $aar in */test/*) out=$t/test-classes ;; *) out=$t/classes ;; esac
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $out
    rm -rf "$d"/res/*-v3[0-9]*
    if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then aapt2 compile --dir "$d/res" -o "$d.flata"; fi
  fi
  [ -f "$d.flata" ] && libs+=("$d.flata")
done
# R.java's ids, as aapt2 reads them: style names have '.' where R.java has '_'.
awk -v p=$pkg '/static final class/ {type=$5}
  /public static final int [A-Za-z_0-9]+=[0-9]+;/ {split($5, kv, /[=;]/); n=kv[1]; if (type=="style") gsub(/_/, ".", n)
    printf "%s:%s/%s = 0x%08x\n", p, type, n, kv[2]}' src/main/java/com/alrevex/mifa2/R.java > $a/ids.txt
rm -f $a/app.flata $a/stubs.flata
aapt2 compile --dir src/main/res -o $a/app.flata
aapt2 compile --dir stubs/flagkit/res -o $a/stubs.flata
aapt2 link -o $a/resources.apk -I $fw --manifest src/main/AndroidManifest.xml --no-version-vectors \
  -A src/main/assets --stable-ids $a/ids.txt --emit-ids $a/emitted.txt --output-text-symbols $a/R.txt \
  "${libs[@]}" -R $a/stubs.flata -R $a/app.flata --auto-add-overlay
# Every resource the app defines must keep the id R.java gives it.
bad=$(awk 'NR==FNR {id[$1]=$3; next} ($1 in id) && id[$1]!=$3' $a/ids.txt $a/emitted.txt)
[ -z "$bad" ] || { echo "ids differ from R.java: $bad" >&2; exit 1; }
# One R class per library package, with the values of the merged link.
for d in $a/lib/*/; do
  [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ] || continue
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  awk -v p="$p" '{print p "\t" $0}' "$d/R.txt"
done | sort -u | awk -F'\t' -v out=$t/generated-sources/r 'NR==FNR {split($0, w, " "); v=$0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[w[2] " " w[3]]=v; next}
  { split($2, w, " "); k=w[2] " " w[3]; if (!(k in val)) next
    if ($1 != cur) { if (cur != "") close(f); cur=$1; f=out "/" $1 ".R.txt" }
    print w[1] "\t" w[2] "\t" w[3] "\t" val[k] >> f }' $a/R.txt -
for f in $t/generated-sources/r/*.R.txt; do
  p=$(basename "$f" .R.txt); dir=$t/generated-sources/r/${p//.//}; mkdir -p "$dir"
  awk -F'\t' -v p="$p" 'BEGIN {print "package " p ";\npublic final class R {"}
    $2 != ty { if (ty != "") print "  }"; ty=$2; print "  public static final class " ty " {" }
    { print "    public static " $1 " " $3 " = " $4 ";" }
    END {print "  }\n}"}' <(sort -t$'\t' -k2,2 -s "$f") > "$dir/R.java"
  rm "$f"
done
gcc -shared -fPIC -I"$jh/include" -I"$jh/include/linux" -o $t/liblibloggerlarge.so stubs/libloggerlarge/loggerlarge.c
