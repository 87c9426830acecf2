#!/bin/bash
# The app's start: builds, starts the stub node server and runs MainActivity under Robolectric (test class AppStart).
cd "$(dirname "$0")/.."
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
