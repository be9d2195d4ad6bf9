#!/bin/bash
# Start command (README "Start"): builds the app and starts it under Robolectric against the backend stand-in,
# printing the screen MainActivity shows and saving a PNG of it (app/target/start.png).
set -euo pipefail
cd "$(dirname "$0")/.."
exec ./build.sh -Dtest=StartCommand -Dsurefire.failIfNoSpecifiedTests=false -Dpodcast.start=1 -Dpodcast.start.png="$PWD/app/target/start.png" "$@"
