#!/usr/bin/env bash
# Developer helper: compile a private copy of the work tree in /work/wt/NAME, with the files named in
# /work/wt/NAME/include.txt taken out of build/excluded.txt. Files outside include.txt that fail
# (another developer's unfinished work) are left out of the private copy and listed; errors in the
# include.txt files are printed (file:line: message). Put your own test files in include.txt too:
# another developer's failing test is deleted from the private copy.
# Usage: build/check.sh NAME [maven goals and flags, default: compile], e.g. build/check.sh NAME test -Dtest=SomeTest
set -u
name=$1; shift; goals=("${@:-compile}"); w=/work/wt/$name; mkdir -p "$w/repo"; touch "$w/include.txt"
rsync -a --delete --exclude target --exclude .git /work/main/ "$w/repo/"
grep -vxF -f "$w/include.txt" /work/main/build/excluded.txt > "$w/repo/build/excluded.txt" || true
: > "$w/others-left-out.txt"
for round in 1 2 3 4 5 6; do
  (cd "$w/repo" && mvn -B -o "${goals[@]}" > "$w/compile.log" 2>&1); rc=$?
  grep -E '^\[ERROR\] (file://)?/' "$w/compile.log" | sed -E 's#^\[ERROR\] (file://)?##; s#'"$w"'/repo/target/staged-src/#src/main/java/#; s#'"$w"'/repo/##' | sort -u > "$w/errors.txt"
  cut -d: -f1 "$w/errors.txt" | sed -E 's#\.(java|kt)\[.*#.\1#' | grep -E '^src/(main|test)/java/' | sort -u > "$w/error-files.txt"
  grep -vxF -f "$w/include.txt" "$w/error-files.txt" > "$w/others.txt" || true
  if [ "$rc" = 0 ] || [ ! -s "$w/others.txt" ] || grep -qxF -f "$w/include.txt" "$w/error-files.txt"; then break; fi
  grep "^src/main/" "$w/others.txt" >> "$w/repo/build/excluded.txt"; (cd "$w/repo" && grep "^src/test/" "$w/others.txt" | xargs -r rm -f); cat "$w/others.txt" >> "$w/others-left-out.txt"
done
if [ -s "$w/others-left-out.txt" ]; then echo "left out of this private build (failing, not in include.txt):"; sed 's/^/  /' "$w/others-left-out.txt"; fi
cat "$w/errors.txt"
grep -E "Tests run:|FAIL" "$w/compile.log" | tail -5
echo "exit: $rc (full log: $w/compile.log)"
