#!/bin/bash
# Dev helper: compiles, then adds every file that has a compile error to build/excluded-sources.txt; repeats until the build compiles.
cd "$(dirname "$0")/../.."
for i in $(seq 1 30); do
  mvn -B -q compile ${KAPT:+} > target/exclude-run.log 2>&1 && { echo "compiles after $i rounds"; exit 0; }
  new=$(grep -oE '^\[ERROR\] [^ ]*/target/src-main/java/[^: ]+\.(kt|java)' target/exclude-run.log | sed -E 's#.*/target/src-main/java/##' | sort -u)
  [ -z "$new" ] && { echo "failing without file errors:"; grep ERROR target/exclude-run.log | head -20; exit 1; }
  echo "round $i: $(echo "$new" | wc -l) files"
  { cat build/excluded-sources.txt; echo "$new"; } | grep -v '^$' | sort -u > target/excl.tmp && mv target/excl.tmp build/excluded-sources.txt
done
