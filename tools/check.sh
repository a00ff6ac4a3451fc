#!/usr/bin/env bash
# Developer aid: compile the WHOLE tree (no excludes) into target-<name>/ and collect the errors.
# Usage: bash tools/check.sh <name> [extra mvn args]   -> target-<name>/errors.txt
set -u
name=${1:?name}; shift
cd "$(dirname "$0")/.."
out=target-$name
mkdir -p "$out"
mvn -B compile -Dbuild.dir="$PWD/$out" -Dexcludes.file=/dev/null -Denforcer.skip=true "$@" > "$out/build.log" 2>&1
rc=$?
grep -E '^\[ERROR\] .*\.(java|kt)|ERROR: |error:' "$out/build.log" | sed -e 's#file://##' -e 's#'"$PWD"'/##' -e 's#'"$out"'/src-main/#src/main/java/#' -e 's#'"$out"'/src-stubs/#stubs/java/#' -e 's#^\[ERROR\] ##' | sort -u > "$out/errors.txt"
echo "rc=$rc errors=$(wc -l < "$out/errors.txt") (see $out/errors.txt, full log $out/build.log)"
