#!/usr/bin/env bash
# Developer helper: compile a private copy of the work tree in /work/wt/NAME, with the files named in
# /work/wt/NAME/include.txt taken out of build/excluded.txt. Prints the errors (file:line: message).
# Usage: build/check.sh NAME [maven goals and flags, default: compile], e.g. build/check.sh NAME test -Dtest=SomeTest
set -u
name=$1; shift; goals=("${@:-compile}"); w=/work/wt/$name; mkdir -p "$w/repo"; touch "$w/include.txt"
rsync -a --delete --exclude target --exclude .git /work/main/ "$w/repo/"
grep -vxF -f "$w/include.txt" /work/main/build/excluded.txt > "$w/repo/build/excluded.txt" || true
cd "$w/repo" && mvn -B -o "${goals[@]}" > "$w/compile.log" 2>&1
rc=$?
grep -E '^\[ERROR\] (file://)?/' "$w/compile.log" | sed -E 's#^\[ERROR\] (file://)?##; s#'"$w"'/repo/target/staged-src/#src/main/java/#; s#'"$w"'/repo/##' | sort -u
grep -E "Tests run:|FAIL" "$w/compile.log" | tail -5
echo "exit: $rc (full log: $w/compile.log)"
