#!/usr/bin/env bash
# Prints the README's table of first-commit files out of the build: one row per package folder under
# src/excluded/java with its file count and the reason from tools/excluded-reasons.txt (longest prefix wins).
cd "$(dirname "$0")/.."
find src/excluded/java -type f ! -name '*.library.*' | sed 's#^src/excluded/java/##; s#/[^/]*$##' | sort | uniq -c | while read -r n dir; do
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
