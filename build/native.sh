#!/usr/bin/env bash
# Builds native-lib (request signing and AES, src/main/cpp) for this machine's own architecture,
# where Robolectric's JVM finds it (java.library.path). Usage: native.sh <build dir> <java.home>
set -euo pipefail
out=$1; jdk=$2
base=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$out/native"
gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" -o "$out/native/libnative-lib.so" "$base"/src/main/cpp/*.c
