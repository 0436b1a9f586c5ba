#!/bin/sh -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
cd target
C=../node_modules/@capacitor/android/capacitor/src/main
for a in lib/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  [ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip && Z="$Z $d.zip"
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt2 compile --dir $C/res -o cap.zip
aapt2 compile --dir ../src/main/res -o app.zip
aapt2 link -o app.apk -I lib/android-all-*.jar --manifest ../src/main/AndroidManifest.xml $Z cap.zip app.zip \
  -A ../src/main/assets -A $C/assets --java gen --extra-packages com.getcapacitor.android$P
find ../src/main/java ../src/test/java $C/java gen -name '*.java' ! -path 'gen/cloud/*' > sources
CP=$(ls lib/*.jar lib/*/classes.jar | tr '\n' :)
javac -nowarn -d classes -cp $CP @sources
java -cp classes:../src/test/resources:$CP org.junit.runner.JUnitCore cloud.telreno.baffscatarina.MainActivityTest
