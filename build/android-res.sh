#!/usr/bin/env bash
# Makes the AARs that maven-dependency-plugin copied to target/android/aars/{main,test}
# usable by javac, Robolectric and Debian's aapt (v1):
#   1. unpacks each AAR; the contents of its classes.jar (and libs/*.jar) go to
#      target/classes (main AARs: on the compile and the test class path) or to
#      target/android/test-classes (test-only AARs such as androidx.test:monitor; surefire
#      adds that folder);
#   2. copies each AAR's res/ and rewrites what aapt v1 can't read (patch_res);
#   3. links app + library resources with aapt against framework-res.apk (API 29) into
#      target/android/resources.ap_ (the binary resources Robolectric loads) and writes
#      R.java for the app package, EXTRA_APP_PACKAGES and every library package;
#   4. writes com/android/tools/test_config.properties, which tells Robolectric where
#      resources.ap_ is.
# Environment (exec-maven-plugin sets it): BASEDIR, BUILD_DIR, APP_PACKAGE,
#   EXTRA_APP_PACKAGES  colon-separated packages that get the app's full R too (may be empty)
#   CUSTOM_PACKAGE      package of the app's R instead of APP_PACKAGE (may be empty), for an app
#                       whose own R is committed
#   FRAMEWORK_RES       /usr/share/android-framework-res/framework-res.apk
#   FRAMEWORK_API       API level of FRAMEWORK_RES (29 for Debian 12's)
#   LIBRARY_R           rtxt (default): each library's R class holds the fields its R.txt
#                       lists, at the ids aapt gave (as the Android Gradle plugin does);
#                       extra-packages: aapt --extra-packages for every library package
#                       (each gets the full R: ~2 million lines, ~40 s more javac).
# The log goes to target/android/android-res.log; errors also to stderr.
set -euo pipefail

: "${BASEDIR:?}" "${BUILD_DIR:?}" "${APP_PACKAGE:?}"
EXTRA_APP_PACKAGES="${EXTRA_APP_PACKAGES:-}"
CUSTOM_PACKAGE="${CUSTOM_PACKAGE:-}"
FRAMEWORK_RES="${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
FRAMEWORK_API="${FRAMEWORK_API:-29}"
LIBRARY_R="${LIBRARY_R:-rtxt}"
AAPT="${AAPT:-aapt}"

MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
APP_RES="$BASEDIR/src/main/res"
APP_ASSETS="$BASEDIR/src/main/assets"
A="$BUILD_DIR/android"
GEN="$BUILD_DIR/generated-sources/android-r"
CLASSES="$BUILD_DIR/classes"
LOG="$A/android-res.log"

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES not found: apt-get install android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null || { echo "unzip not found: apt-get install unzip" >&2; exit 1; }

rm -rf "$A/aar" "$A/res" "$A/test-classes" "$A/test-resources" "$GEN" "$A/resources.ap_" "$A/R.txt"
mkdir -p "$A/aar" "$A/res" "$A/test-classes" "$A/test-resources/com/android/tools" "$GEN" "$CLASSES"
mkdir -p "$BUILD_DIR/tmp"   # surefire's java.io.tmpdir (Robolectric fails if it is missing)
: > "$LOG"
log() { echo "$*" >> "$LOG"; }

manifest_package() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -n 1; }

# --- 1. unpack ---------------------------------------------------------------------
LIB_RES=()    # -S folders of the libraries, in precedence order
LIB_PKGS=()   # package of each library with resources or an R.txt
LIB_RTXT=()   # package=R.txt of each library with a non-empty R.txt
unpack() {  # $1 = .aar, $2 = folder for its classes
  local aar="$1" dest="$2" name dir pkg j
  name="$(basename "$aar" .aar)"
  dir="$A/aar/$name"
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  [ ! -f "$dir/classes.jar" ] || unzip -q -o "$dir/classes.jar" -d "$dest"
  for j in "$dir"/libs/*.jar; do unzip -q -o "$j" -d "$dest"; done
  [ "$dest" = "$CLASSES" ] || { log "test AAR $name"; return 0; }
  pkg="$(manifest_package "$dir/AndroidManifest.xml")"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    cp -r "$dir/res" "$A/res/$name"
    LIB_RES+=("$A/res/$name")
  fi
  # Library code reads R fields through its own R class, also for resources of its
  # dependencies; its R.txt lists them all.
  [ ! -s "$dir/R.txt" ] || LIB_RTXT+=("$pkg=$dir/R.txt")
  if [ -s "$dir/R.txt" ] || [ -d "$A/res/$name" ]; then LIB_PKGS+=("$pkg"); fi
  log "AAR $name ($pkg)"
}

shopt -s nullglob
# aapt v1: of several -S folders the first one that defines a resource wins, so libraries
# that use others should come before them. Maven gives no such order; a library's R.txt
# also lists its dependencies' resources, so a longer R.txt first is a fair stand-in.
mapfile -t MAIN_AARS < <(for f in "$A"/aars/main/*.aar; do
    printf '%s\t%s\n' "$(unzip -p "$f" R.txt 2>/dev/null | wc -l)" "$f"; done \
  | sort -t$'\t' -k1,1nr -k2,2 | cut -f2)
for f in "${MAIN_AARS[@]}"; do unpack "$f" "$CLASSES"; done
for f in "$A"/aars/test/*.aar; do
  [ -f "$A/aars/main/$(basename "$f")" ] || unpack "$f" "$A/test-classes"
done
rm -f "$CLASSES/META-INF/MANIFEST.MF"

# --- 2. rewrite what aapt v1 can't read ---------------------------------------------------
patch_res() {
  local root="$1" d v
  # (a) folders for API > FRAMEWORK_API (material: values-v31, color-v31, its dynamic
  #     colours) use framework resources framework-res.apk (API 29) lacks
  #     (@android:color/system_*, android:lStar): drop them; the unversioned ones stay.
  for d in "$root"/*/*/; do
    v="$(basename "$d" | sed -n 's/.*-v\([0-9][0-9]*\)$/\1/p')"
    if [ -n "$v" ] && [ "$v" -gt "$FRAMEWORK_API" ]; then log "dropped ${d#$root/}"; rm -rf "$d"; fi
  done
  # (b) <macro> (aapt2 only; material >= 1.8): inline each @macro/name, drop the definitions.
  export MACROS="$A/macros.tsv"
  find "$root" -path '*/values*' -name '*.xml' -print0 \
    | xargs -0 -r perl -ne 'print "$1\t$2\n" while m{<macro name="([^"]+)">(.*?)</macro>}g' > "$MACROS"
  find "$root" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    BEGIN { local $/ = "\n"; open(my $f, "<", $ENV{MACROS}) or die;
            while (<$f>) { chomp; my ($k, $v) = split /\t/, $_, 2; $m{$k} = $v } }
    s{^[ \t]*<macro name="[^"]+">.*?</macro>[ \t]*\n}{}mg;
    1 while s{\@macro/([A-Za-z0-9_.]+)}{exists $m{$1} ? $m{$1} : die "unknown macro $1 in $ARGV\n"}ge;
    # (c) <id name="x"/> (aapt2 shorthand; activity, lifecycle, savedstate) -> <item type="id" .../>
    s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<id name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
    # (d) a format on an android: attr in a declare-styleable reads as a second
    #     definition ("Attribute android:translationX has already been defined"; constraintlayout)
    s{<attr format="[^"]*" name="(android:[^"]+)"\s*/>}{<attr name="$1"/>}g;
    s{<attr name="(android:[^"]+)" format="[^"]*"\s*/>}{<attr name="$1"/>}g;
    # (e) "Fraction types not allowed" in <dimen>30%</dimen>; <item type="dimen"> takes it (material)
    s{<dimen name="([^"]+)">([^<]*%)</dimen>}{<item name="$1" type="dimen">$2</item>}g;
    # (f) android:lStar (API 31) is missing from framework-res 29. core >= 1.7 lists it in
    #     declare-styleable ColorStateListItem and reads R.styleable.ColorStateListItem_android_lStar;
    #     a local attr android_lStar yields that same field (never set, so core falls back
    #     to its own lStar attr).
    s{<attr name="android:lStar"\s*/>}{<attr format="float" name="android_lStar"/>}g;
  '
  # (g) aapt v1 refuses @id/x before the @+id/x that declares it in the same file
  #     (material time picker, pictureselector preview): write every such reference as @+id/x.
  find "$root" -mindepth 2 -name '*.xml' ! -path '*/values*' -print0 \
    | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
}
patch_res "$A/res"

# --- 3. aapt ---------------------------------------------------------------------------
ARGS=(package -f -m --auto-add-overlay -M "$MANIFEST" -I "$FRAMEWORK_RES" -S "$APP_RES")
for d in "${LIB_RES[@]}"; do ARGS+=(-S "$d"); done
[ ! -d "$APP_ASSETS" ] || ARGS+=(-A "$APP_ASSETS")
EXTRA="$EXTRA_APP_PACKAGES"
if [ "$LIBRARY_R" = extra-packages ]; then
  EXTRA="$(printf '%s\n' ${EXTRA_APP_PACKAGES//:/ } "${LIB_PKGS[@]}" \
           | awk -v app="$APP_PACKAGE" 'NF && $0 != app && !seen[$0]++' | paste -sd: -)"
fi
[ -z "$EXTRA" ] || ARGS+=(--extra-packages "$EXTRA")
[ -z "$CUSTOM_PACKAGE" ] || ARGS+=(--custom-package "$CUSTOM_PACKAGE")
ARGS+=(-J "$GEN" --output-text-symbols "$A" -F "$A/resources.ap_")
printf '%q ' "$AAPT" "${ARGS[@]}" > "$A/aapt-command.txt"; echo >> "$A/aapt-command.txt"
"$AAPT" "${ARGS[@]}" >> "$LOG"

if [ "$LIBRARY_R" = rtxt ]; then
  perl - "$A/R.txt" "$GEN" "$APP_PACKAGE" "${LIB_RTXT[@]}" >> "$LOG" <<'PERL'
use strict; use warnings; use File::Path qw(make_path);
my ($app_rtxt, $gen, $app_pkg, @libs) = @ARGV;
my %id;   # "class name" -> [type, value] as aapt linked it
open my $fh, '<', $app_rtxt or die "$app_rtxt: $!";
while (<$fh>) { $id{"$2 $3"} = [$1, $4] if /^(int(?:\[\])?) (\w+) (\w+) (.*?)\s*$/ }
my %done = ($app_pkg => 1);
my ($classes, $fields, @missing) = (0, 0);
for my $lib (@libs) {
  my ($pkg, $rtxt) = split /=/, $lib, 2;
  next if $done{$pkg}++;
  my %cls;
  open my $in, '<', $rtxt or die "$rtxt: $!";
  while (<$in>) {
    next unless /^(int(?:\[\])?) (\w+) (\w+) /;
    if (my $v = $id{"$2 $3"}) { $cls{$2}{$3} = $v } else { push @missing, "$pkg.R.$2.$3" }
  }
  my $dir = "$gen/" . ($pkg =~ s{\.}{/}gr);
  make_path($dir);
  open my $out, '>', "$dir/R.java" or die "$dir/R.java: $!";
  print $out "/* From $rtxt, with the ids aapt gave. Generated. */\npackage $pkg;\n\npublic final class R {\n";
  for my $c (sort keys %cls) {
    print $out "  public static final class $c {\n";
    for my $n (sort keys %{$cls{$c}}) {
      my ($t, $v) = @{$cls{$c}{$n}};
      print $out "    public static final $t $n = ", ($t eq 'int[]' ? "new int[] $v" : $v), ";\n";
      $fields++;
    }
    print $out "  }\n";
  }
  print $out "}\n";
  $classes++;
}
print "library R classes: $classes, fields: $fields\n";
print "not linked, left out of the library R classes (", scalar(@missing), "):\n", map("  $_\n", @missing);
PERL
fi

# --- 4. Robolectric --------------------------------------------------------------------------
# Only android_resource_apk is needed: the manifest and assets/ are inside resources.ap_.
{
  echo "android_resource_apk=$A/resources.ap_"
  echo "android_merged_manifest=$MANIFEST"
  [ ! -d "$APP_ASSETS" ] || echo "android_merged_assets=$APP_ASSETS"
  echo "android_custom_package=$APP_PACKAGE"
} > "$A/test-resources/com/android/tools/test_config.properties"
log "${#MAIN_AARS[@]} AARs, ${#LIB_RES[@]} res folders; R for $APP_PACKAGE${EXTRA:+:$EXTRA}"
