#!/usr/bin/env bash
# Starts the app as a user would: stubs/server, then App and MainActivity under Robolectric
# (com.dravanex.AppLauncher). What the screen shows lands in app/target/screen.txt, and on x86
# also app/target/screen.png (Robolectric's native graphics has no Linux Arm build).
set -euo pipefail
cd "$(dirname "$0")"
[ -d stubs/server/node_modules ] || (cd stubs/server && npm ci --no-audit --no-fund)
graphics=()
[ "$(uname -m)" = x86_64 ] && graphics=(-Drobolectric.graphicsMode=NATIVE)
mvn -q -ntp test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false "${graphics[@]}"
cat app/target/screen.txt
