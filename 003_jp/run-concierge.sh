#!/bin/bash
# Starts the Concierge program (003_jp) on Equinox from the Maven artifacts, through the Equinox
# launcher (the program ends when its application ends): the Eclipse jars are
# installed as bundles, the 003_jp bundles (src/main/resources/bundles) load the compiled classes
# and the other libraries through the framework bundle's class path. Needs a display (xvfb-run).
# CONCIERGE_DB: the database directory (default target/concierge/db); JAVA_OPTS: settings such as
# -Deutils.wsdl=... -Defetch.wsdl=... (the E-utilities the paper search asks), -Dieice.url=...
set -euo pipefail
cd "$(dirname "$0")/.."
root=$PWD
out=$root/target/concierge
db=${CONCIERGE_DB:-$out/db}
mvn -q compile dependency:build-classpath -Dmdep.outputFile="$out/classpath.txt"
mkdir -p "$db" "$out/workspace"
rm -rf "$out/bundles" "$out/configuration"
mkdir -p "$out/configuration"
cp -r target/classes/bundles "$out/bundles"

packages() { for j in "$@"; do unzip -Z1 "$j"; done | sed -n 's|/[^/]*\.class$||p' | sort -u | tr / . | paste -sd, -; }
bundles=""; libs="external:$root/target/classes"; batik=()
for jar in $(tr ':' ' ' < "$out/classpath.txt"); do
	case $jar in
	*/org.eclipse.osgi-*) osgi=$jar ;;
	*/org.eclipse.equinox.launcher-*) launcher=$jar ;;
	*/org/apache/xmlgraphics/*|*/xml-apis-ext-*) batik+=("$jar") ;;
	*/org/eclipse/*|*/org/osgi/*|*/com/github/weisj/*|*/net/java/dev/jna/*|*/org/apache/felix/*|*/com/ibm/icu/*|*/jakarta/inject/*|*/jakarta/annotation/*)
		name=$(unzip -p "$jar" META-INF/MANIFEST.MF | tr -d '\r' | sed -n 's/^Bundle-SymbolicName: *\([^;]*\).*/\1/p')
		case $name in
		org.apache.felix.scr) bundles="$bundles,reference:file:$jar@1:start" ;;
		org.eclipse.equinox.common|org.eclipse.equinox.event) bundles="$bundles,reference:file:$jar@2:start" ;;
		org.eclipse.core.runtime) bundles="$bundles,reference:file:$jar@start" ;;
		?*) bundles="$bundles,reference:file:$jar" ;;
		esac ;;
	*) libs="$libs,external:$jar" ;;
	esac
done

# Batik's CSS parser is on Maven Central only as plain jars: one bundle under the name the
# Eclipse CSS engine requires carries them.
mkdir -p "$out/bundles/org.apache.batik.css/META-INF"
{ echo "Manifest-Version: 1.0"; echo "Bundle-ManifestVersion: 2"
  echo "Bundle-SymbolicName: org.apache.batik.css"; echo "Bundle-Version: 1.19.0"
  echo "Bundle-ClassPath: $(printf 'external:%s,' "${batik[@]}" | sed 's/,$//')"
  echo "Export-Package: $(packages "${batik[@]}" | sed 's/org\.w3c\.css\.sac\(\.helpers\)\?\(,\|$\)/org.w3c.css.sac\1;version="1.3.0"\2/g')"
} > "$out/bundles/org.apache.batik.css/META-INF/MANIFEST.MF"
bundles="$bundles,reference:file:$out/bundles/org.apache.batik.css"

# The framework bundle loads the compiled classes and the libraries that are no bundles.
sed -i "s|^Bundle-ClassPath: .*|Bundle-ClassPath: $libs|" \
	"$out/bundles/jp.quadevex.concierge.framework/META-INF/MANIFEST.MF"
for b in "$out"/bundles/jp.quadevex.concierge.*; do
	case ${b##*/} in
	*.parser.*|*.database.*|*.plugin.filemanager) level=3 ;;
	*.framework) level=4 ;;
	*) level=5 ;;
	esac
	bundles="$bundles,reference:file:$b@$level:start"
done

printf 'jp.quadevex.concierge.framework/Database\\ Directory=%s\n' "$db" > "$out/plugin_customization.ini"
cat > "$out/configuration/config.ini" <<EOF
osgi.bundles=${bundles#,}
osgi.bundles.defaultStartLevel=4
osgi.startLevel=6
org.osgi.framework.bootdelegation=*
eclipse.application=jp.quadevex.concierge.framework.application
eclipse.pluginCustomization=$out/plugin_customization.ini
EOF
# The Equinox launcher runs the framework and ends the JVM once the application returns (File > Exit).
exec java ${JAVA_OPTS:-} -Dosgi.framework="file:$osgi" -jar "$launcher" -install "$out" -configuration "$out/configuration" \
	-data "$out/workspace" -consoleLog "$@"
