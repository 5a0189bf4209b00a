#!/bin/sh
# Run by Maven in generate-sources: unpacks the AARs that Maven copied to target/aar-deps,
# links the app's and the AARs' resources with aapt into R.java and target/resources.ap_,
# and builds the native library stand-in from stubs/.
set -e
cd "$(dirname "$0")/.."
T=target
res=""
pkgs=""
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r $T/native
for f in $T/aar-deps/*.aar; do
    d=$T/aar/$(basename "$f" .aar)
    rm -rf "$d"
    unzip -qo "$f" -d "$d"
    case "$d" in
        */androidx.test*) out=$T/test-classes ;;
        *) out=$T/classes ;;
    esac
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -qo "$j" -d $out -x 'META-INF/*' 2>/dev/null || true; fi
    done
    if [ -d "$d/res" ]; then res="$res -S $d/res"; fi
    if [ -s "$d/R.txt" ]; then
        p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
        pkgs="$pkgs${pkgs:+:}$p"
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$pkgs"
gcc -shared -fPIC -o $T/native/libNativeImageProcessor.so stubs/NativeImageProcessor.c
