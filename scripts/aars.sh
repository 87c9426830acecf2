#!/bin/bash
# usage: aars.sh <target dir>: unpacks target/aar-files/*.aar into target/aar/<name>/ and their classes.jar (+libs/*.jar)
# into target/classes, where the compiler and the tests find them.
set -euo pipefail
T=$(cd "$1" && pwd)
x() { unzip -qo "$1" -d "$2"; }
rm -rf $T/aar; mkdir -p $T/aar $T/classes
for f in $T/aar-files/*.aar; do
  n=$(basename $f .aar); mkdir -p $T/aar/$n; x $f $T/aar/$n
  for j in $T/aar/$n/classes.jar $T/aar/$n/libs/*.jar; do if [ -f "$j" ]; then x $j $T/classes; fi; done
done
rm -f $T/classes/META-INF/MANIFEST.MF
