// Build step run by gmavenplus in generate-sources: puts each AAR's classes on the classpath, makes
// R and the resource apk with Debian's aapt, and writes the test config that Robolectric reads.
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

def target = new File(project.build.directory)
def base = project.basedir
def handler = new DefaultArtifactHandler('jar')
handler.addedToClasspath = true
def jars = [], resDirs = [], packages = []
project.artifacts.findAll { it.type == 'aar' }.each { aar ->
    def dir = new File(target, "aars/${aar.artifactId}-${aar.version}")
    if (!dir.exists()) {
        def zip = new ZipFile(aar.file)
        zip.entries().findAll { !it.directory }.each {
            def file = new File(dir, it.name)
            file.parentFile.mkdirs()
            file.bytes = zip.getInputStream(it).bytes
        }
        zip.close()
    }
    def scope = aar.scope == 'test' ? 'test' : 'compile'
    ([new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles() ?: [])).eachWithIndex { jar, i ->
        def artifact = new DefaultArtifact(aar.groupId, aar.artifactId + (i ? "-lib$i" : ''), aar.version, scope, 'jar', null, handler)
        artifact.file = jar
        jars << artifact
    }
    if (new File(dir, 'res').exists()) resDirs << new File(dir, 'res').path
    if (new File(dir, 'R.txt').exists()) packages << (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
}
project.setResolvedArtifacts(new LinkedHashSet(project.artifacts + jars))

def manifest = "$base/src/main/AndroidManifest.xml", res = "$base/src/main/res", assets = "$base/src/main/assets"
def apk = new File(target, 'resources.ap_').path
def r = new File(target, 'generated-sources/r')
r.mkdirs()
def command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-S', res] +
        resDirs.collectMany { ['-S', it] } +
        ['-A', assets, '-I', project.properties['framework.res'], '-J', r.path,
         '--extra-packages', packages.join(':'), '-F', apk]
def aapt = command.execute()
aapt.waitForProcessOutput(System.out, System.err)
if (aapt.exitValue() != 0) throw new IllegalStateException('aapt failed: ' + command.join(' '))

def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_merged_manifest=$manifest
android_merged_resources=$res
android_merged_assets=$assets
android_resource_apk=$apk
android_custom_package=${project.properties['app.package']}
"""
