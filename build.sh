#!/bin/bash
# One command from a clean checkout: ./build.sh   (extra args go to mvn, e.g. ./build.sh -o -Dtest=StartTest -Dsurefire.failIfNoSpecifiedTests=false:
#  the deps modules have no tests, and Surefire fails a module where -Dtest matches none)
# Needs: JDK 17, Maven 3.8+, python3, unzip, and Debian's aapt + android-framework-res (installed here if missing).
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
fi
# the machine's preset MAVEN_OPTS has -XX:TieredStopAtLevel=1 (C1 only): kotlinc runs inside Maven's JVM and is ~1.5x slower so
export MAVEN_OPTS="${BUILD_MAVEN_OPTS:--Xmx6g -XX:+UseParallelGC -XX:ReservedCodeCacheSize=512m}"
# deps/lock.txt + android-deps/pom.xml + android-test-deps/pom.xml are generated from deps/seed.txt by scripts/lock_deps.py (committed; rerun it after editing the seed)
# kotlinc sees its own earlier output on the class path (top-level functions then clash): always compile afresh
rm -rf app/target/classes
exec mvn -B test "$@"
