#!/bin/sh
set -e
mkdir -p target/res/values target/test-classes
awk 'BEGIN { print "<resources>" } /class/ { t = $5 }
/int / { n = $4; if (t == "style") gsub("_", ".", n); sub(";", "", $6)
  print "<public type=\"" t "\" name=\"" n "\" id=\"" $6 "\" />" }
END { print "</resources>" }' src/main/java/co/dornemex/kumestakip/R.java >target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/res --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_
mvn -q dependency:copy -Dartifact=androidx.test:monitor:1.8.0:aar
unzip -p target/dependency/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn test
