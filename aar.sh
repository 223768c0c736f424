# Called by the build with every AAR's path: unpacks each one, puts its classes in
# target/classes and makes R (with the AARs' packages) and target/res.apk with aapt.
set -e
rm -rf target/aar target/r && mkdir -p target/aar target/r target/classes
n=0 res="" pkgs=""
for aar in "$@"; do
    n=$((n + 1)) dir=target/aar/$n
    unzip -qo "$aar" -d $dir
    [ -f $dir/classes.jar ] && unzip -qo $dir/classes.jar -d target/classes -x 'META-INF/*'
    [ -d $dir/res ] && res="$res -S $dir/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay -J target/r -M src/main/AndroidManifest.xml -S src/main/res $res \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -F target/res.apk \
    --extra-packages "${pkgs#:}"
javac -nowarn -d target/classes $(find target/r -name R.java)
