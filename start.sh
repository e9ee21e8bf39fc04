#!/usr/bin/env bash
# The start command (README): starts the API stand-in, launches the app under Robolectric against
# it, prints what the home screen shows and saves it as target/home.png, then stops the server.
set -euo pipefail
cd "$(dirname "$0")"
PORT=${PORT:-8089}
java stubs/api/ApiServer.java "$PORT" &
SERVER=$!
trap 'kill $SERVER' EXIT
mvn -q test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false -Dapi.url="http://127.0.0.1:$PORT/"
