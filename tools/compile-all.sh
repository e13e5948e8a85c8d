#!/bin/sh
# The all-sources compile: compiles every source under src/main/java and stubs/java, whether
# left-out.txt names it or not, prints the errors to target/all-sources/{kotlin,javac}.log and a count
# per folder, and never fails. Run it after one `mvn test` (which fetches what it needs).
# Java files are checked against the Kotlin classes of the last normal build, so while a Kotlin file
# is left out, Java errors about its classes count too.
set -u
cd "$(dirname "$0")/.."
M2=${M2:-$HOME/.m2/repository}
out=target/all-sources
rm -rf "$out" && mkdir -p "$out/kt" "$out/java"
mvn -q -B -o generate-sources -DallSources=true >/dev/null
mvn -q -B -o dependency:build-classpath -Dmdep.outputFile="$out/cp.txt" -Dmdep.includeScope=compile >/dev/null
cp="target/classes:$(cat "$out/cp.txt")"
j() { ls "$M2/$1" 2>/dev/null | head -n 1; }
kc="$(j org/jetbrains/kotlin/kotlin-compiler-embeddable/2.2.21/kotlin-compiler-embeddable-2.2.21.jar)"
for a in org/jetbrains/kotlin/kotlin-stdlib/2.2.21/kotlin-stdlib-2.2.21.jar \
         org/jetbrains/kotlin/kotlin-script-runtime/2.2.21/kotlin-script-runtime-2.2.21.jar \
         org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar \
         org/jetbrains/kotlin/kotlin-daemon-embeddable/2.2.21/kotlin-daemon-embeddable-2.2.21.jar \
         org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar \
         org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar \
         org/jetbrains/annotations/13.0/annotations-13.0.jar; do kc="$kc:$M2/$a"; done
# Kotlin: compile, drop the files that fail, and compile the rest again (up to five passes), so that
# the Java files are checked against every Kotlin file that compiles.
(cd target/staged-src && find . -name '*.kt' | sed 's|^\./||' | sort) > "$out/kt-all.txt"
: > "$out/kt-bad.txt"
for pass in 1 2 3 4 5; do
    comm -23 "$out/kt-all.txt" "$out/kt-bad.txt" | sed 's|^|target/staged-src/|' > "$out/kt-try.txt"
    rm -rf "$out/kt" && mkdir -p "$out/kt"
    java -Xmx3g -cp "$kc" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -no-stdlib -jvm-target 17 \
        -Xjava-source-roots=target/staged-src -cp "$cp" -d "$out/kt" @"$out/kt-try.txt" > "$out/kotlin$pass.log" 2>&1
    grep -q ': error' "$out/kotlin$pass.log" || break
    { cat "$out/kt-bad.txt"; grep -oE 'staged-src/[^:]+\.kt' "$out/kotlin$pass.log" | sed 's|staged-src/||'; } |
        sort -u > "$out/kt-bad2.txt" && mv "$out/kt-bad2.txt" "$out/kt-bad.txt"
done
mv "$out/kotlin1.log" "$out/kotlin.log"
find target/staged-src -name '*.java' > "$out/java-files.txt"
javac -proc:none -nowarn -encoding UTF-8 --release 17 -Xmaxerrs 100000 -cp "$out/kt:$cp" -d "$out/java" \
    @"$out/java-files.txt" > "$out/javac.log" 2>&1
mvn -q -B -o generate-sources >/dev/null      # stage the normal build's sources again
echo "errors per folder (kotlin + javac), in $out/{kotlin,javac}.log:"
{ grep -oE 'staged-src/[^:]+\.kt:[0-9]+:[0-9]+: error' "$out/kotlin.log"
  grep -oE 'staged-src/[^:]+\.java:[0-9]+: error' "$out/javac.log"; } |
    sed -E 's|staged-src/||; s|/[^/]+\.(kt\|java):.*||' | sort | uniq -c | sort -k2
echo "total: $(grep -c ': error' "$out/kotlin.log") kotlin, $(grep -c ': error' "$out/javac.log") javac"
exit 0
