#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), from the project root.

1. Unpacks the classes of every AAR that Maven copied to target/aars into target/classes,
   and keeps each AAR's res/ and manifest for aapt.
2. Compiles src/main/AndroidManifest.xml, src/main/res, src/main/assets and the libraries' res with Debian's
   aapt into target/resources.apk, and writes the R classes (the app's package and each
   library's package) into target/generated-sources/r.
3. Stages src/main/java minus the files named in build/excluded.txt into target/staged-src,
   so that kotlinc and javac both honour the exclude list.
4. Points Robolectric at the resource apk (test_config.properties).
"""
import os
import re
import shutil
import subprocess
import zipfile

ROOT = os.getcwd()
TARGET = os.path.join(ROOT, 'target')
AARS = os.path.join(TARGET, 'aars')
LIBS = os.path.join(TARGET, 'aar-libs')
CLASSES = os.path.join(TARGET, 'classes')
GEN_R = os.path.join(TARGET, 'generated-sources', 'r')
STAGED = os.path.join(TARGET, 'staged-src')
SRC = os.path.join(ROOT, 'src', 'main', 'java')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'trade.cleanup.matrices'
# Packages whose R the sources import besides the app's own.
EXTRA_R = ['app', 'app.chat.message.client', 'app.toolbox.core.ui', 'app.core.main.ui',
           'com.scoolandroid.sdsjercts']


def fix_resources(res):
    """aapt 1 reads no <id name> tag of newer libraries: write it as <item type="id">."""
    for folder, _, files in os.walk(res):
        for f in files:
            if os.path.basename(folder).startswith('values') and f.endswith('.xml'):
                path = os.path.join(folder, f)
                text = open(path, encoding='utf-8').read()
                fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                if fixed != text:
                    open(path, 'w', encoding='utf-8').write(fixed)


def unpack_aars():
    os.makedirs(CLASSES, exist_ok=True)
    libs = []
    for name in sorted(os.listdir(AARS)) if os.path.isdir(AARS) else []:
        if not name.endswith('.aar'):
            continue
        out = os.path.join(LIBS, name[:-4])
        stamp = os.path.join(out, '.unpacked2')
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            os.makedirs(out)
            with zipfile.ZipFile(os.path.join(AARS, name)) as aar:
                for entry in aar.namelist():
                    if entry == 'AndroidManifest.xml' or entry.startswith('res/'):
                        aar.extract(entry, out)
                    elif entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                        jar = aar.extract(entry, out)
                        with zipfile.ZipFile(jar) as classes:
                            for member in classes.namelist():
                                if member.endswith(('.class', '.kotlin_module')) or not (member.startswith('META-INF/') or member.endswith('/')):
                                    classes.extract(member, CLASSES)
            fix_resources(os.path.join(out, 'res'))
            open(stamp, 'w').close()
        manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(out, 'res')
        libs.append((package, res if os.path.isdir(res) and os.listdir(res) else None))
    return libs


def compile_resources(libs):
    shutil.rmtree(GEN_R, ignore_errors=True)
    os.makedirs(GEN_R)
    packages = sorted({p for p, _ in libs} | set(EXTRA_R))
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', 'src/main/AndroidManifest.xml', '-S', 'src/main/res', '-A', 'src/main/assets']
    for _, res in libs:
        if res:
            cmd += ['-S', res]
    cmd += ['-I', FRAMEWORK, '-F', os.path.join(TARGET, 'resources.apk'), '-J', GEN_R,
            '--extra-packages', ':'.join(packages), '--output-text-symbols', TARGET]
    subprocess.run(cmd, check=True)


def stage_sources():
    excluded = set()
    listed = os.path.join(ROOT, 'build', 'excluded.txt')
    if os.path.exists(listed):
        for line in open(listed, encoding='utf-8'):
            line = line.strip()
            if line and not line.startswith('#'):
                excluded.add(line)
    wanted = set()
    for folder, _, files in os.walk(SRC):
        for f in files:
            rel = os.path.relpath(os.path.join(folder, f), ROOT)
            if rel not in excluded:
                wanted.add(os.path.relpath(os.path.join(folder, f), SRC))
    # A twin X.2.java brought in while X.java stays out is staged under the class's own file name.
    twins = {w.replace('.2.java', '.java'): w for w in wanted
             if w.endswith('.2.java') and w.replace('.2.java', '.java') not in wanted}
    wanted = (wanted - set(twins.values())) | set(twins)
    for folder, _, files in os.walk(STAGED):
        for f in files:
            rel = os.path.relpath(os.path.join(folder, f), STAGED)
            if rel not in wanted:
                os.remove(os.path.join(folder, f))
    for rel in wanted:
        src, dst = os.path.join(SRC, twins.get(rel, rel)), os.path.join(STAGED, rel)
        if not os.path.exists(dst) or os.path.getmtime(dst) < os.path.getmtime(src):
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(src, dst)


def robolectric_config():
    folder = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=target/resources.apk\n'
                'android_merged_manifest=src/main/AndroidManifest.xml\n'
                'android_custom_package=%s\n' % APP_PACKAGE)


if __name__ == '__main__':
    compile_resources(unpack_aars())
    stage_sources()
    robolectric_config()
