#!/bin/bash
# Builds the app and runs its test under Robolectric.
set -e
T=target C=node_modules/@capacitor/android/capacitor/src/main P=com.getcapacitor.android
npm i -s
java -jar /usr/share/java/ivy.jar -error -ivy ivy.xml -retrieve "$T/lib/[artifact]-[revision].[ext]" -types jar aar bundle
mkdir -p $T/gen $T/cls/com/android/tools
for a in $T/lib/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d
  [ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip
  P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
aapt2 compile --dir $C/res -o $T/cap.zip
aapt2 compile --dir src/main/res -o $T/app.zip
awk '/class/{t=$5}/ int /{sub(";","");split($4,a,"=");n=a[1];if(t=="style")gsub("_",".",n);print "com.ixnora.app:"t"/"n" = "a[2]}' src/main/java/com/ixnora/app/R.java >$T/ids
aapt2 link -o $T/app.apk -I $T/lib/android-all-*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets -A $C/assets --java $T/gen --extra-packages $P --stable-ids $T/ids --version-name 1.0 --auto-add-overlay $T/lib/*.zip $T/cap.zip $T/app.zip
rm $T/gen/com/ixnora/app/R.java
echo android_resource_apk=$T/app.apk >$T/cls/com/android/tools/test_config.properties
CP=$(echo $T/lib/*.jar $T/lib/*/classes.jar | tr ' ' :)
javac -nowarn -d $T/cls -cp $CP $(find src $C/java $T/gen -name '*.java')
java -cp $T/cls:$CP org.junit.runner.JUnitCore com.ixnora.app.MainActivityTest
