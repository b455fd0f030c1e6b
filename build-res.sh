#!/usr/bin/env bash
# Unpacks the library AARs onto the class path and packages the app's resources with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/target"
mkdir -p classes generated-sources/r
res=() pkgs=()
for aar in aars/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qqo "$dir/classes.jar" -d classes -x 'META-INF/*'
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    sed -i 's#"@id/#"@+id/#g' "$dir"/res/layout*/*.xml 2>/dev/null || true
    [ -f "$dir/res/values/values.xml" ] && sed -i -E 's#<attr format="[^"]*" name="android:#<attr name="android:#g' "$dir/res/values/values.xml"
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay --non-constant-id -M ../src/main/AndroidManifest.xml \
  -S ../src/main/res "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J generated-sources/r -F kdplayer.ap_ --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
rm -f generated-sources/r/com/renvivan/kdplayer/R.java
