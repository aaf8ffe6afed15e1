#!/bin/sh
# The start: builds the app and the stand-ins, then runs the app under Robolectric with the printer
# stand-in and the server replacements, from a DALP file, taking commands from standard input.
#   stubs/start.sh [--cis] [--fresh] <DALP file> [< commands]
# --cis: cards come from the printer's reader (CIS) instead of the USB HID reader;
# --fresh: the printer's HDD folder is emptied first. MVN_FLAGS (e.g. -o) go to mvn.
set -e
cd "$(dirname "$0")/.."
mvn -B -q $MVN_FLAGS test-compile dependency:build-classpath -Dmdep.includeScope=test \
    -Dmdep.outputFile=target/start.classpath </dev/null >&2
# --add-opens: the MCS client reads a field of the JDK's HTTPS connection, as Android (no modules) lets it
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/sun.net.www.protocol.https=ALL-UNNAMED \
    -cp "target/test-classes:target/classes:$(cat target/start.classpath)" stubs.start.Start "$@"
