// ---------------------------------------------------------------------------------------------
// Android resources & aar handling for a plain-Maven build (no Android SDK, no Gradle).
//  1. every <type>aar</type> dependency is unpacked to target/android/aar/<g>/<a>/ and its Maven
//     artifact is re-pointed at classes.jar (+ libs/*.jar), so kotlinc, javac and surefire see it
//  2. framework-delta.apk: public framework resources added after API 29 (ids read from android-all)
//  3. library + app res are copied to target/android/res/ and rewritten into aapt1-compatible XML
//  4. public.xml generated from the hand-written R.java pins the app's ids
//  5. aapt (1) builds target/android/resources.ap_ + R.txt; library R classes are generated from
//     each aar's R.txt into target/generated-sources/android-r; aapt's R.java for the app package is
//     used only when src/main/java has no hand-written R.java
//  6. a merged manifest + com/android/tools/test_config.properties for Robolectric
// ---------------------------------------------------------------------------------------------
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.zip.ZipFile
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.w3c.dom.Node
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler

final String ANDROID_NS = 'http://schemas.android.com/apk/res/android'
final String TOOLS_NS = 'http://schemas.android.com/tools'
long t0 = System.currentTimeMillis()

def prop = { String k -> session.userProperties.getProperty(k) ?: project.properties.getProperty(k) }   // -Dk=v wins
String appPkg = prop('android.package')
String aapt = prop('android.aapt')
File frameworkRes = new File(prop('android.frameworkRes'))
File base = project.basedir
File manifestSrc = new File(base, 'src/main/AndroidManifest.xml')
File resSrc = new File(base, 'src/main/res')
File assetsSrc = new File(base, 'src/main/assets')
File rJava = new File(base, "src/main/java/${appPkg.replace('.', '/')}/R.java")
File work = new File(project.build.directory, 'android')
File genR = new File(project.build.directory, 'generated-sources/android-r')
work.mkdirs()

def fail = { String msg -> throw new IllegalStateException(msg) }
def run = { List cmd ->
    Process p
    try { p = new ProcessBuilder(cmd.collect { it.toString() }).redirectErrorStream(true).start() }
    catch (IOException e) { fail("cannot run ${cmd[0]} (${e.message}); install it with: apt-get install -y aapt android-framework-res") }
    String out = p.inputStream.getText('UTF-8')
    [p.waitFor(), out]
}
if (!frameworkRes.isFile()) fail("${frameworkRes} is missing; install it with: apt-get install -y aapt android-framework-res")
def dbf = DocumentBuilderFactory.newInstance()
dbf.namespaceAware = true
def parseXml = { String text -> dbf.newDocumentBuilder().parse(new ByteArrayInputStream(text.getBytes('UTF-8'))) }
def xmlText = { Document d ->
    def t = TransformerFactory.newInstance().newTransformer()
    t.setOutputProperty(OutputKeys.ENCODING, 'UTF-8')
    def sw = new StringWriter()
    t.transform(new DOMSource(d), new StreamResult(sw))
    sw.toString()
}
def elements = { Node n -> def l = []; for (Node c = n?.firstChild; c != null; c = c.nextSibling) if (c instanceof Element) l << c; l }
def manifestPackage = { File f -> def m = (f.isFile() ? f.getText('UTF-8') : '') =~ /package\s*=\s*"([^"]+)"/; m.find() ? m.group(1) : null }

// ---- 1. aars -> classpath ------------------------------------------------------------------
def aarHandler = new DefaultArtifactHandler('aar')
aarHandler.extension = 'aar'; aarHandler.language = 'java'; aarHandler.addedToClasspath = true
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.extension = 'jar'; jarHandler.language = 'java'; jarHandler.addedToClasspath = true
def unzip = { File zip, File dest ->
    String root = dest.canonicalPath + File.separator
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            File f = new File(dest, e.name)
            if (!f.canonicalPath.startsWith(root)) fail("bad zip entry ${e.name} in ${zip}")
            if (e.isDirectory()) { f.mkdirs(); return }
            f.parentFile.mkdirs()
            z.getInputStream(e).withStream { i -> Files.copy(i, f.toPath(), StandardCopyOption.REPLACE_EXISTING) }
        }
    }
}
List libs = []          // aars whose resources/manifests belong to the app, nearest first
List extraJars = []
StringBuilder libKey = new StringBuilder('normalizer v3\n')
def aars = project.artifacts.findAll { it.type == 'aar' }.withIndex()
        .sort { x, y -> ((x[0].dependencyTrail?.size() ?: 0) <=> (y[0].dependencyTrail?.size() ?: 0)) ?: (x[1] <=> y[1]) }
        .collect { it[0] }
aars.each { a ->
    File src = a.file
    File dir = new File(work, "aar/${a.groupId}/${a.artifactId}")
    File stamp = new File(dir, '.unpacked-from')
    String id = "${src.absolutePath}|${src.length()}|${src.lastModified()}"
    if (!stamp.isFile() || stamp.text != id) {
        dir.deleteDir(); dir.mkdirs(); unzip(src, dir); stamp.text = id
    }
    a.file = new File(dir, 'classes.jar')
    a.artifactHandler = aarHandler
    (new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: []).sort().each { j ->
        def x = new DefaultArtifact(a.groupId, a.artifactId, a.version, a.scope, 'jar', 'aar-libs-' + (j.name - '.jar'), jarHandler)
        x.file = j
        x.dependencyTrail = a.dependencyTrail
        extraJars << x
    }
    if (a.scope != 'test') {
        libs << [artifact: a, dir: dir, pkg: manifestPackage(new File(dir, 'AndroidManifest.xml'))]
        libKey << id << '\n'
    }
}
if (extraJars) project.resolvedArtifacts = new LinkedHashSet(project.artifacts + extraJars)

// ---- 2. framework-delta.apk ------------------------------------------------------------------
def androidAll = project.artifacts.find { it.groupId == 'org.robolectric' && it.artifactId == 'android-all' }
if (androidAll == null) fail('org.robolectric:android-all must be a (provided) dependency')
File deltaApk = new File(work, 'framework-delta.apk')
File deltaKey = new File(work, 'framework-delta.key')
String deltaId = "${frameworkRes.absolutePath}|${frameworkRes.lastModified()}|${androidAll.file.absolutePath}|v1"
if (!deltaApk.isFile() || !deltaKey.isFile() || deltaKey.text != deltaId) {
    def (int rc, String dump) = run([aapt, 'dump', 'resources', frameworkRes])
    if (rc != 0) fail("aapt dump resources ${frameworkRes} failed:\n${dump.take(3000)}")
    Set known = new HashSet()
    Map typeIds = [:]
    def m = dump =~ /spec resource 0x01([0-9a-f]{2})[0-9a-f]{4} android:([a-z]+)\/([^:\s]+):/
    while (m.find()) {
        known << m.group(2) + '/' + m.group(3).replace('.', '_')
        typeIds[m.group(2)] = Integer.parseInt(m.group(1), 16)
    }
    def formats = [lStar: 'float']
    def pub = new StringBuilder(), defs = new StringBuilder()
    int count = 0
    new URLClassLoader([androidAll.file.toURI().toURL()] as URL[], (ClassLoader) null).withCloseable { cl ->
        ['array', 'attr', 'bool', 'color', 'dimen', 'drawable', 'fraction', 'id', 'integer', 'string', 'style'].each { t ->
            Class c
            try { c = Class.forName('android.R$' + t, false, cl) } catch (ClassNotFoundException ignored) { return }
            c.declaredFields.findAll { java.lang.reflect.Modifier.isStatic(it.modifiers) && it.type == int.class }.sort { it.name }.each { f ->
                if (known.contains(t + '/' + f.name)) return
                // flagged (not yet finalised) APIs live in staging types such as 0x01b7xxxx: skip them
                if (((f.getInt(null) >> 16) & 0xff) != typeIds[t]) return
                String n = t == 'style' ? f.name.replace('_', '.') : f.name
                pub << "  <public type=\"${t}\" name=\"${n}\" id=\"0x${Integer.toHexString(f.getInt(null))}\"/>\n"
                switch (t) {
                    case 'attr': defs << (formats[n] ? "  <attr name=\"${n}\" format=\"${formats[n]}\"/>\n" : "  <attr name=\"${n}\"/>\n"); break
                    case 'id': defs << "  <item type=\"id\" name=\"${n}\"/>\n"; break
                    case 'style': defs << "  <style name=\"${n}\"/>\n"; break
                    case 'string': defs << "  <string name=\"${n}\">${n}</string>\n"; break
                    case 'bool': defs << "  <bool name=\"${n}\">false</bool>\n"; break
                    case 'integer': defs << "  <integer name=\"${n}\">0</integer>\n"; break
                    case 'dimen': defs << "  <dimen name=\"${n}\">0dp</dimen>\n"; break
                    case 'fraction': defs << "  <item type=\"fraction\" name=\"${n}\">0%</item>\n"; break
                    case 'array': defs << "  <array name=\"${n}\"/>\n"; break
                    default: defs << "  <item type=\"${t}\" name=\"${n}\">#00000000</item>\n"   // color, drawable
                }
                count++
            }
        }
    }
    File d = new File(work, 'framework-delta')
    d.deleteDir(); new File(d, 'res/values').mkdirs()
    new File(d, 'AndroidManifest.xml').text = '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n'
    new File(d, 'res/values/public.xml').text = "<resources>\n${pub}</resources>\n"
    new File(d, 'res/values/values.xml').text = "<resources>\n${defs}</resources>\n"
    def (int rc2, String out2) = run([aapt, 'package', '-f', '-x', '-M', new File(d, 'AndroidManifest.xml'), '-S', new File(d, 'res'), '-F', deltaApk])
    if (rc2 != 0) fail("building framework-delta.apk failed:\n${out2}")
    deltaKey.text = deltaId
    log.info("android: framework-delta.apk holds ${count} public framework resources added after API 29")
}

// ---- 3. aapt1-compatible copies of the res trees ----------------------------------------------
List trees = []   // [name, srcDir], highest priority first
if (resSrc.isDirectory()) trees << ['app', resSrc]
libs.each { l -> File r = new File(l.dir, 'res'); if (r.isDirectory() && r.list().length > 0) trees << ["${l.artifact.groupId}/${l.artifact.artifactId}", r] }
Map macros = [:]
trees.each { t ->
    t[1].eachDir { dd ->
        if (!dd.name.startsWith('values')) return
        dd.eachFileMatch(~/.*\.xml/) { f ->
            String s = f.getText('UTF-8')
            if (!s.contains('<macro')) return
            def mm = s =~ /(?s)<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/
            while (mm.find()) macros[mm.group(1)] = mm.group(2).trim()
        }
    }
}
def demacro = { String s ->
    for (int i = 0; i < 5 && s.contains('@macro/'); i++) {
        s = s.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> macros.containsKey(n) ? macros[n] : all }
    }
    s
}
// aapt1 rejects a string with several non-positional args ("%s of %s"), aapt2 only warns: mark them formatted="false"
def nonPositionalArgs = { String text ->
    int n = 0
    def fm = text =~ /%(%|n|\d+\$|[-#+ 0,(]*\d*(?:\.\d+)?[a-zA-Z])/
    while (fm.find()) if (!(fm.group(1) in ['%', 'n']) && !fm.group(1).endsWith('$')) n++
    n
}
def unformatted = { String s ->
    s = s.replaceAll(/(?s)<string(\s[^>]*?)?>(.*?)<\/string>/) { all, attrs, body ->
        (attrs ?: '').contains('formatted=') || nonPositionalArgs(body) < 2 ? all : "<string${attrs ?: ''} formatted=\"false\">${body}</string>"
    }
    s.replaceAll(/(?s)<(plurals|string-array)(\s[^>]*?)?>(.*?)<\/\1>/) { all, tag, attrs, body ->
        boolean many = (body =~ /(?s)<item[^>]*>(.*?)<\/item>/).collect { it[1] }.any { nonPositionalArgs(it) >= 2 }
        (attrs ?: '').contains('formatted=') || !many ? all : "<${tag}${attrs ?: ''} formatted=\"false\">${body}</${tag}>"
    }
}
def normalizeTree = { File src, File dst ->
    dst.deleteDir()
    dst.mkdirs()
    Set plusIds = new TreeSet(), declaredIds = new HashSet()
    src.eachDir { typeDir ->
        String rtype = typeDir.name.split('-')[0]
        File outDir = new File(dst, typeDir.name)
        outDir.mkdirs()
        typeDir.eachFile { f ->
            if (f.isDirectory()) return
            File o = new File(outDir, f.name)
            if (!f.name.endsWith('.xml')) { Files.copy(f.toPath(), o.toPath(), StandardCopyOption.REPLACE_EXISTING); return }
            String s = f.getText('UTF-8')
            if (s.contains('@macro/')) s = demacro(s)
            if (rtype == 'values') {
                s = s.replaceAll(/(?s)<macro\s+name="[^"]+"\s*>.*?<\/macro>/, '')
                s = s.replaceAll(/<id\s+name="([^"]+)"\s*(?:\/>|>\s*<\/id>)/, '<item type="id" name="$1"/>')
                s = s.replaceAll(/<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*<\/dimen>/, '<item name="$1" type="dimen">$2</item>')
                s = s.replaceAll(/<attr\s+(?:format="[^"]*"\s+)?name="(android:[^"]+)"(?:\s+format="[^"]*")?\s*\/>/, '<attr name="$1"/>')
                if (s.contains('%')) s = unformatted(s)
                def dm = s =~ /<item\s+(?:type="id"\s+name="([^"]+)"|name="([^"]+)"\s+type="id")/
                while (dm.find()) declaredIds << (dm.group(1) ?: dm.group(2))
            } else {
                def pm = s =~ /"@\+id\/([A-Za-z0-9_.]+)"/
                while (pm.find()) plusIds << pm.group(1)
            }
            o.setText(s, 'UTF-8')
        }
    }
    // aapt1 cannot resolve a forward @id/x reference inside one file: declare every @+id up front
    def ids = plusIds.findAll { !declaredIds.contains(it) }
    if (ids) {
        new File(dst, 'values').mkdirs()
        new File(dst, 'values/aapt1_ids.xml').text = "<resources>\n${ids.collect { "  <item type=\"id\" name=\"${it}\"/>\n" }.join()}</resources>\n"
    }
}
File resOut = new File(work, 'res')
File libStamp = new File(resOut, '.libs')
boolean libsFresh = libStamp.isFile() && libStamp.text == libKey.toString()
List resDirs = []
trees.each { t ->
    File dst = new File(resOut, t[0])
    if (t[0] == 'app' || !libsFresh) normalizeTree(t[1], dst)
    resDirs << dst
}
libStamp.text = libKey.toString()

// ---- 4. public.xml from the hand-written R.java ------------------------------------------------
File pubDir = new File(work, 'public-res')
pubDir.deleteDir(); new File(pubDir, 'values').mkdirs()
Map pinnedIds = [:]    // "type/field" -> id, checked against aapt's R.txt below
if (rJava.isFile()) {
    Map realName = [:]   // R field name -> resource name, for names with dots (styles mostly)
    new File(resOut, 'app').eachDirMatch(~/values.*/) { dd ->
        dd.eachFileMatch(~/.*\.xml/) { f -> def nm = f.getText('UTF-8') =~ /\bname="([^"]+)"/; while (nm.find()) if (nm.group(1).contains('.')) realName[nm.group(1).replace('.', '_')] = nm.group(1) }
    }
    // "type/Field_name" of every resource the app's res defines (files, values entries, @+id in layouts and menus)
    Set defined = new HashSet()
    new File(resOut, 'app').eachDir { dd ->
        String t = dd.name.split('-')[0]
        dd.eachFile { f ->
            if (t != 'values') { defined << t + '/' + f.name.replaceFirst(/\..*$/, ''); return }
            def vm = f.getText('UTF-8') =~ /<(\w+(?:-array)?)\s+(?:type="(\w+)"\s+)?name="([^"]+)"(?:\s+type="(\w+)")?/
            while (vm.find()) {
                String tag = vm.group(1), type = vm.group(2) ?: vm.group(4) ?: (tag.endsWith('array') ? 'array' : tag)
                defined << type + '/' + vm.group(3).replace('.', '_')
            }
        }
    }
    def pub = new StringBuilder()
    String cls = null
    def m = rJava.getText('UTF-8') =~ /class\s+(\w+)|static\s+(?:final\s+)?int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+)\s*;/
    while (m.find()) {
        if (m.group(1)) { cls = m.group(1); continue }
        if (cls == null || cls == 'R' || cls == 'styleable') continue
        if (!defined.contains(cls + '/' + m.group(2))) continue   // pin only what res/ defines
        String n = realName[m.group(2)] ?: m.group(2)
        pub << "  <public type=\"${cls}\" name=\"${n}\" id=\"${m.group(3)}\"/>\n"
        if (cls == 'id') pub << "  <item type=\"id\" name=\"${n}\"/>\n"
        pinnedIds[cls + '/' + m.group(2)] = m.group(3)
    }
    new File(pubDir, 'values/public.xml').text = "<resources>\n${pub}</resources>\n"
}

// ---- 5. merged manifest (app + aar manifests, ${applicationId} substituted) ---------------------
Document app = parseXml(manifestSrc.getText('UTF-8').replace('${applicationId}', appPkg))
Element appRoot = app.documentElement
Element appEl = elements(appRoot).find { it.tagName == 'application' }
def keyOf = { Element e -> e.tagName + '|' + e.getAttributeNS(ANDROID_NS, 'name') }
Map known = [:]
elements(appEl).each { known[keyOf(it)] = it }
Set topKnown = elements(appRoot).collect { keyOf(it) } as Set
libs.each { l ->
    File mf = new File(l.dir, 'AndroidManifest.xml')
    if (!mf.isFile()) return
    Document d = parseXml(mf.getText('UTF-8').replace('${applicationId}', appPkg))
    elements(d.documentElement).each { Element top ->
        if (top.tagName in ['uses-permission', 'uses-permission-sdk-23', 'permission'] && !topKnown.contains(keyOf(top))) {
            appRoot.insertBefore(app.importNode(top, true), appEl)
            appRoot.insertBefore(app.createTextNode('\n    '), appEl)
            topKnown << keyOf(top)
        }
    }
    Element la = elements(d.documentElement).find { it.tagName == 'application' }
    elements(la).each { Element c ->
        if (c.getAttributeNS(TOOLS_NS, 'node') == 'remove') return
        String n = c.getAttributeNS(ANDROID_NS, 'name')
        if (n.startsWith('.')) c.setAttributeNS(ANDROID_NS, 'android:name', l.pkg + n)
        Element have = known[keyOf(c)]
        if (have == null) {
            Element imp = (Element) app.importNode(c, true)
            appEl.appendChild(app.createTextNode('\n        '))
            appEl.appendChild(imp); known[keyOf(c)] = imp
        } else {
            Set kids = elements(have).collect { keyOf(it) } as Set
            elements(c).each { cc ->
                if (kids.contains(keyOf(cc))) return
                have.appendChild(app.createTextNode('\n            '))
                have.appendChild(app.importNode(cc, true))
            }
        }
    }
}
File mergedManifest = new File(work, 'AndroidManifest.xml')
mergedManifest.setText(xmlText(app), 'UTF-8')

// ---- 6. aapt -------------------------------------------------------------------------------
File apk = new File(work, 'resources.ap_')
File symDir = new File(work, 'symbols')
File appR = new File(work, 'app-R')   // aapt's R.java for the app package
[symDir, appR].each { it.deleteDir(); it.mkdirs() }
List cmd = [aapt, 'package', '-f', '--auto-add-overlay', '-M', mergedManifest,
            '-I', frameworkRes, '-I', deltaApk,
            '-m', '-J', appR, '--output-text-symbols', symDir, '-F', apk]
cmd += ['-S', pubDir]
resDirs.each { cmd += ['-S', it] }
([assetsSrc] + libs.collect { new File(it.dir, 'assets') }).findAll { it.isDirectory() && it.list().length > 0 }.each { cmd += ['-A', it] }
def (int rc, String out) = run(cmd)
def noise = ~/ResourceType W .*|warning: Package not found for resource #01[0-9a-f]{6}/
String shown = out.readLines().findAll { it.trim() && !(it ==~ noise) }.join('\n')
if (rc != 0) fail("aapt failed (exit ${rc}):\n${shown}\ncommand: ${cmd.join(' ')}")
if (shown) log.warn("aapt: ${shown}")
new File(work, 'aapt-command.txt').text = cmd.join(' \\\n  ') + '\n'

// ---- 6b. check that aapt really gave the hand-written ids -------------------------------------------
Map finalIds = [:]
new File(symDir, 'R.txt').eachLine { line -> def lm = line =~ /^int (\w+) (\w+) (0x[0-9a-f]+)$/; if (lm.matches()) finalIds[lm.group(1) + '/' + lm.group(2)] = lm.group(3) }
def wrongIds = pinnedIds.findAll { k, v -> finalIds[k] != v.toLowerCase() }
if (wrongIds) fail("aapt did not keep the ids of R.java: ${wrongIds.collect { k, v -> "${k} R.java=${v} aapt=${finalIds[k]}" }.take(20).join(', ')}")

// ---- 7. library R classes from each aar's R.txt (the app's R.java is the hand-written one) ------
Map finalSyms = [:]
new File(symDir, 'R.txt').eachLine { line ->
    def lm = line =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
    if (lm.matches()) finalSyms[lm.group(2) + ' ' + lm.group(3)] = [lm.group(1), lm.group(4)]
}
Map byPkg = new TreeMap()
libs.each { l ->
    File rt = new File(l.dir, 'R.txt')
    if (!rt.isFile() || l.pkg == null || l.pkg == appPkg) return
    rt.eachLine { line ->
        def lm = line =~ /^int(?:\[\])? (\w+) (\w+) /
        if (lm.find()) byPkg.computeIfAbsent(l.pkg) { new TreeMap() }.computeIfAbsent(lm.group(1)) { new TreeSet() } << lm.group(2)
    }
}
genR.deleteDir()
List unresolved = []
byPkg.each { String pkg, Map types ->
    def sb = new StringBuilder("// generated by pom.xml from the aar's R.txt and the final resource table\npackage ${pkg};\n\npublic final class R {\n    private R() {}\n")
    types.each { String t, Set names ->
        sb << "    public static final class ${t} {\n        private ${t}() {}\n"
        names.each { n ->
            def v = finalSyms[t + ' ' + n]
            if (v == null) { unresolved << "${pkg}.R.${t}.${n}"; return }
            sb << "        public static final ${v[0]} ${n} = ${v[1]};\n"
        }
        sb << "    }\n"
    }
    sb << "}\n"
    File f = new File(genR, pkg.replace('.', '/') + '/R.java')
    f.parentFile.mkdirs()
    f.text = sb.toString()
}
// symbols an aar's R.txt inherited from older versions of its dependencies (harmless, as with Gradle)
new File(work, 'unresolved-library-symbols.txt').text = unresolved.join('\n') + '\n'
if (unresolved) log.info("android: ${unresolved.size()} stale library R symbols skipped (see target/android/unresolved-library-symbols.txt)")
project.addCompileSourceRoot(genR.absolutePath)
File stubs = new File(base, 'stubs')   // stand-ins for outside code (see README)
if (stubs.isDirectory()) project.addCompileSourceRoot(stubs.absolutePath)
if (!rJava.isFile()) project.addCompileSourceRoot(appR.absolutePath)   // no hand-written R: use aapt's

// ---- 8. Robolectric build-system API -------------------------------------------------------------
File tc = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
tc.parentFile.mkdirs()
def p = new Properties()
p.setProperty('android_merged_manifest', mergedManifest.absolutePath)
p.setProperty('android_resource_apk', apk.absolutePath)
p.setProperty('android_custom_package', appPkg)
tc.withWriter('UTF-8') { w -> p.store(w, 'generated by pom.xml (android resources)') }

log.info("android: ${aars.size()} aars, ${resDirs.size()} res trees, ${pinnedIds.size()} ids pinned from R.java, " +
        "${byPkg.size()} library R classes, ${apk.length()} bytes resources.ap_ in ${System.currentTimeMillis() - t0} ms")
