#!/bin/bash
# The app's start: builds, starts the stub node server and runs MainActivity under Robolectric (test class AppStart).
# The screenshot (target/start.png) needs Robolectric's native graphics, which its pinned runtime has on x86_64 only.
cd "$(dirname "$0")/.."
case "$(uname -m)" in x86_64|amd64) MODE=NATIVE;; *) MODE=LEGACY;; esac
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Drobolectric.graphicsMode=$MODE
