#!/usr/bin/env bash
# Prints the README's table of first-commit files out of the build: one row per package folder under
# src/excluded/java with its file count and the reason from tools/excluded-reasons.txt (longest prefix wins).
cd "$(dirname "$0")/.."
find src/excluded/java -type f ! -name '*.library.*' ! -path '*/java/unnamed/*' | sed 's#^src/excluded/java/##; s#/[^/]*$##' | sort | uniq -c | while read -r n dir; do
  reason=$(awk -v d="$dir/" 'index(d, $1"/") == 1 && length($1) > best { best = length($1); r = substr($0, length($1) + 2) }
    END { print r }' tools/excluded-reasons.txt)
  echo "| \`$dir\` | $n | ${reason:-needs classes that are still missing (issues 3 to 8)} |"
done
# Single files with a reason of their own (counted in their folder's row above).
while read -r path reason; do
  if [ -f "src/excluded/java/$path.java" ] || [ -f "src/excluded/java/$path.kt" ]; then
    echo "| \`$path\` | 1 | $reason |"
  fi
done < tools/excluded-reasons.txt
# unnamed: one row per group of tools/excluded-unnamed.tsv (file, group, detail), for the files still out.
# (files with a line of their own in tools/excluded-reasons.txt have their own row above)
find src/excluded/java/unnamed -maxdepth 1 -type f ! -name '*.library.*' -printf '%f\n' | sort |
  grep -v -x -f <(sed -n 's#^unnamed/\([^ ]*\) .*#\1.java\n\1.kt#p' tools/excluded-reasons.txt) > /tmp/excluded-unnamed.$$
awk -F'\t' 'NR == FNR { out[$1] = 1; next } ($1 in out) {
    if ($2 == "copy") { split($3, lib, ":"); key = "copies of " lib[1] " classes: library code under invented names; nothing in the build calls them" }
    else if ($2 == "second-copy") key = "second copies of a class the build holds under another name or file"
    else if ($2 == "app") key = "app files that name types no file declares and no library holds (or reach such files); nothing in the build calls them"
    else key = "other: " $3
    n[key]++; if (n[key] <= 6) ex[key] = ex[key] (n[key] > 1 ? ", " : "") "`" $1 "`"; seen[$1] = 1 }
  END { for (k in n) printf "| `unnamed` | %d | %s (e.g. %s; each file: tools/excluded-unnamed.tsv) |\n", n[k], k, ex[k]
    for (f in out) if (!(f in seen)) rest++
    if (rest) printf "| `unnamed` | %d | not yet sorted |\n", rest }' /tmp/excluded-unnamed.$$ tools/excluded-unnamed.tsv | sort -t'|' -k3,3nr
rm -f /tmp/excluded-unnamed.$$
