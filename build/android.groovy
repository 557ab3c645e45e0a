// Run by gmavenplus-plugin (execute goal) in generate-sources. Bound: project, session, log.
// 1. resolves ${android.dependencies} transitively, Gradle style (highest version wins, the
//    POM's <packaging> tells aar from jar), 2. unpacks AARs, 3. puts classes.jar / libs/*.jar
//    on Maven's class paths, 4. runs aapt (R.java for the app and each library package, a
//    resources apk for Robolectric), 5. writes com/android/tools/test_config.properties.
import java.util.zip.ZipFile
import org.eclipse.aether.artifact.DefaultArtifact as AetherArtifact
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest
import org.apache.maven.artifact.versioning.ComparableVersion
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.manager.ArtifactHandlerManager

def repoSystem = session.container.lookup(org.eclipse.aether.RepositorySystem)
def rs = session.repositorySession
def repos = project.remoteProjectRepositories
def jarHandler = session.container.lookup(ArtifactHandlerManager).getArtifactHandler('jar')
def base = project.basedir
def target = new File(project.build.directory)
def props = new Properties(); props.putAll(project.properties); props.putAll(session.userProperties)  // -D wins
def fetch = { String coords ->
    repoSystem.resolveArtifact(rs, new ArtifactRequest(new AetherArtifact(coords), repos, null)).artifact.file
}
def words = { String s -> (s ?: '').trim().split(/\s+/).findAll { it } }

// ---- 1. resolve the Android graph ---------------------------------------------------------
def forced = words(props['android.forced']).collectEntries { def p = it.split(':'); [(p[0] + ':' + p[1]): p[2]] }
def excluded = words(props['android.excluded']) as Set
def gaOf = { "${it.groupId}:${it.artifactId}".toString() }
def mavenGA = project.artifacts.findAll { it.scope != 'test' }.collect(gaOf) as Set   // these win
def selected = [:]            // "g:a" -> version
def queue = new ArrayDeque<String>()
def offer = { String ga, String v ->
    v = forced[ga] ?: v.replaceAll(/^[\[(]([^,\])]*).*$/, '$1')   // "[1.2.0]" / ranges -> lower bound
    def cur = selected[ga]
    if (cur == null || new ComparableVersion(v) > new ComparableVersion(cur)) { selected[ga] = v; queue << ga }
}
words(props['android.dependencies']).each { def p = it.split(':'); offer(p[0] + ':' + p[1], p[2]) }
while (queue) {
    def ga = queue.poll()
    def d = repoSystem.readArtifactDescriptor(rs, new ArtifactDescriptorRequest(
            new AetherArtifact("${ga}:pom:${selected[ga]}"), repos, null))
    d.dependencies.each { dep ->
        def a = dep.artifact
        def dga = "${a.groupId}:${a.artifactId}".toString()
        // Maven's own main dependencies (kotlin-stdlib, gson ...) win; Kotlin's come from Maven
        if (dep.optional || !(dep.scope in ['compile', 'runtime', '']) || dga in mavenGA || dga in excluded
                || a.groupId == 'org.jetbrains.kotlin') return
        offer(dga, a.version)
    }
}

// ---- 2./3. fetch, unpack, put on the class path -------------------------------------------
// Debian's aapt is aapt v1: rewrite what only aapt2 accepts in the AARs' values XML
def patchRes = { File res ->
    // forward references to ids made later in the same file (material): make every @id a @+id
    res.listFiles()?.findAll { !it.name.startsWith('values') }?.each { d ->
        d.listFiles().findAll { it.name.endsWith('.xml') }.each { f ->
            def t = f.getText('UTF-8'); def u = t.replace('"@id/', '"@+id/')
            if (u != t) f.setText(u, 'UTF-8')
        }
    }
    res.listFiles()?.findAll { it.name.startsWith('values') }?.each { d ->
        d.listFiles().findAll { it.name.endsWith('.xml') }.each { f ->
            def t = f.getText('UTF-8')
            def u = t.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')   // <id name=".."/>
            // format="..." on an android: attr reads as a redefinition (constraintlayout 2.1)
            u = u.replaceAll(/(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:[^"]+")/, '$1$2')
            u = u.replaceAll(/(<attr\b[^>]*name="android:[^"]+"[^>]*?)\s+format="[^"]*"/, '$1')
            // the same attr twice in one declare-styleable (constraintlayout 2.1)
            u = u.replaceAll(/(?s)<declare-styleable\b.*?<\/declare-styleable>/) { String block ->
                def seen = [] as Set
                block.replaceAll(/(?s)\s*<attr\s+name="([^"]+)"(?:[^>]*\/>|[^>]*>.*?<\/attr>)/) { all, name ->
                    seen.add(name) ? all : ''
                }
            }
            if (u != t) f.setText(u, 'UTF-8')
        }
    }
}
def unzip = { File zip, File dest ->
    if (dest.isDirectory()) return
    def tmp = new File(dest.path + '.tmp'); tmp.deleteDir(); tmp.mkdirs()
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def f = new File(tmp, e.name)
            if (e.directory) { f.mkdirs() } else { f.parentFile.mkdirs(); f.withOutputStream { it << z.getInputStream(e) } }
        }
    }
    patchRes(new File(tmp, 'res'))
    tmp.renameTo(dest)
}
// a test-scoped Maven artifact that the Android graph also has (robolectric's androidx.*,
// listenablefuture): the higher version wins, in compile scope
def artifacts = new LinkedHashSet()
project.artifacts.each { art ->
    def v = selected[gaOf(art)]
    if (art.scope == 'test' && v) {
        if (new ComparableVersion(art.version) < new ComparableVersion(v)) return   // graph's wins
        art.scope = 'compile'; selected.remove(gaOf(art))
    }
    artifacts << art
}
def libs = []                  // unpacked AAR dirs, in graph order (aapt -S priority)
def addJar = { String g, String a, String v, String classifier, File f ->
    def art = new DefaultArtifact(g, a, v, 'compile', 'jar', classifier, jarHandler)
    art.file = f; art.resolved = true; artifacts << art
}
def addAarJars = { File dir, String g, String a, String v ->
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort()?.each {
        addJar(g, a, v, 'libs-' + it.name - '.jar', it)
    }
    libs << dir
}
def lines = []
selected.each { ga, v ->
    def (g, a) = ga.split(':')
    def pom = fetch("${ga}:pom:${v}").text
    def packaging = (pom =~ /<packaging>\s*([^<\s]+)\s*<\/packaging>/).with { it.find() ? it.group(1) : 'jar' }
    lines << "${ga}:${v} (${packaging})"
    if (packaging == 'pom') return
    if (packaging == 'aar') {
        def dir = new File(target, "aar/${g}-${a}-${v}")
        unzip(fetch("${ga}:aar:${v}"), dir)
        def classes = new File(dir, 'classes.jar')
        if (classes.exists()) addJar(g, a, v, null, classes)
        addAarJars(dir, g, a, v)
    } else {
        addJar(g, a, v, null, fetch("${ga}:jar:${v}"))
    }
}
// AARs that Maven itself resolved (androidx.test:monitor via robolectric): swap in classes.jar
artifacts.findAll { it.type == 'aar' }.each { art ->
    def dir = new File(target, "aar/${art.groupId}-${art.artifactId}-${art.version}")
    unzip(art.file, dir)
    art.file = new File(dir, 'classes.jar')
    art.artifactHandler = jarHandler
    addAarJars(dir, art.groupId, art.artifactId, art.version)
}
project.resolvedArtifacts = artifacts   // what the compilers and surefire will see
new File(target, 'android-dependencies.txt').tap { parentFile.mkdirs(); text = lines.join('\n') + '\n' }
log.info("android.groovy: ${selected.size()} Android dependencies, ${libs.size()} AARs (see target/android-dependencies.txt)")

// ---- 4. aapt ------------------------------------------------------------------------------
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def appPackage = (manifest.text =~ /package="([^"]+)"/)[0][1]
def packageOf = { File dir -> (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/).with { it.find() ? it.group(1) : null } }
def resDirs = ([new File(base, 'src/main/res')] + libs.collect { new File(it, 'res') }).findAll { it.isDirectory() }
def assets = new File(base, 'src/main/assets')
def fw = props['android.framework']
def frameworkApk = fw.contains(':') ? fetch(fw.count(':') == 2 ? fw.replaceFirst(/:([^:]+)$/, ':jar:$1') : fw) : new File(fw)
def gen = new File(target, 'generated-sources/r'); gen.deleteDir(); gen.mkdirs()
def apk = new File(target, 'android/resources.ap_'); apk.parentFile.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.path, '-I', frameworkApk.path, '-J', gen.path, '-F', apk.path,
           '--output-text-symbols', apk.parentFile.path]
resDirs.each { cmd += ['-S', it.path] }
def proc = new ProcessBuilder(cmd*.toString()).redirectErrorStream(true).start()
def out = proc.inputStream.text
if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed:\n" + out)
out.readLines().findAll { !it.contains('warning') }.take(20).each { log.warn('aapt: ' + it) }
// binary mode reads assets from the apk; aapt v1 refuses non-ASCII file names (json/ppt课程.json),
// so the assets are added to the apk here rather than with -A
if (assets.isDirectory()) {
    def tmp = new File(apk.path + '.tmp')
    new java.util.zip.ZipOutputStream(tmp.newOutputStream()).withCloseable { zo ->
        new ZipFile(apk).withCloseable { z ->
            z.entries().each { e -> zo.putNextEntry(new java.util.zip.ZipEntry(e.name)); zo << z.getInputStream(e); zo.closeEntry() }
        }
        assets.eachFileRecurse(groovy.io.FileType.FILES) { f ->
            zo.putNextEntry(new java.util.zip.ZipEntry('assets/' + assets.toPath().relativize(f.toPath()).toString().replace('\\', '/')))
            zo << f.bytes; zo.closeEntry()
        }
    }
    apk.delete(); tmp.renameTo(apk)
}
// R for each library package: only the symbols of its R.txt, values from the app's R.txt
// (what AGP does; aapt's --extra-packages would copy the whole app R into every package)
def symbols = [:]                                   // "type name" -> "int ..." line of the app R.txt
new File(apk.parentFile, 'R.txt').eachLine { l -> def w = l.split(' ', 4); symbols[w[1] + ' ' + w[2]] = w }
def libR = [:].withDefault { new TreeMap<String, Set<String>>() }   // package -> type -> names
libs.each { dir ->
    def rtxt = new File(dir, 'R.txt'); def pkg = packageOf(dir)
    if (!rtxt.exists() || !pkg || pkg == appPackage) return
    rtxt.eachLine { l ->
        def w = l.split(' ', 4)
        if (symbols[w[1] + ' ' + w[2]]) libR[pkg].computeIfAbsent(w[1]) { new TreeSet() } << w[2]
    }
}
libR.each { pkg, byType ->
    def file = new File(gen, pkg.replace('.', '/') + '/R.java'); file.parentFile.mkdirs()
    file.withWriter('UTF-8') { o ->
        o << "package ${pkg};\n\npublic final class R {\n"
        byType.each { type, names ->
            o << "  public static final class ${type} {\n"
            names.each { n -> def w = symbols[type + ' ' + n]; o << "    public static final ${w[0]} ${n} = ${w[3]};\n" }
            o << "  }\n"
        }
        o << "}\n"
    }
}
project.addCompileSourceRoot(gen.path)
// stand-ins for libraries no registry serves (stubs/), and the template API server for tests
project.addCompileSourceRoot(new File(base, 'stubs/src/main/java').path)
project.addTestCompileSourceRoot(new File(base, 'stubs/api-server/java').path)

// ---- 5. Robolectric's test config (binary resources) --------------------------------------
def cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
def p = new Properties()
p['android_merged_manifest'] = manifest.absolutePath
p['android_resource_apk'] = apk.absolutePath
p['android_merged_assets'] = assets.absolutePath
p['android_custom_package'] = appPackage
cfg.withWriter { p.store(it, 'written by android.groovy') }
