set -e
mvn -q test-compile dependency:copy-dependencies
cd target
awk '/class/{t=$5} / int /{printf "com.mivador.assignment:%s/%s = 0x%x\n", t, $4, $6}' ../src/main/java/com/mivador/assignment/R.java > ids.txt
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link --stable-ids ids.txt -I dependency/android-all-*.jar --manifest ../src/main/AndroidManifest.xml -o app.ap_ res.zip
cd test-classes && unzip -p ../dependency/monitor-*.aar classes.jar | jar x
cd ../.. && mvn -q surefire:test
