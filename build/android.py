#!/usr/bin/env python3
"""The Android Gradle plugin's part of the build, for Maven: unpacks the AARs Maven copied into
target/aars (classes onto the class path, res/ through a fixer that old aapt can read), packages
src/main/res with theirs through Debian's aapt (R for the app's libraries, resources.ap_ for the
app) and writes the config through which Robolectric finds them. The app keeps its own R.java: a
public.xml written from it gives its resources the same ids."""
import glob, os, re, shutil, subprocess, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
ASSETS = os.path.join(ROOT, 'src/main/assets')
APP_R = os.path.join(ROOT, 'src/main/java/com/leon/ang/R.java')


def explode(zf, dest):
    for name in zf.namelist():
        if name.endswith('/') or name.endswith('module-info.class') or name.startswith('META-INF/versions/') \
                or re.match(r'META-INF/[^/]+\.(SF|RSA|DSA|EC)$', name):
            continue
        path = os.path.join(dest, name)
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'wb') as f:
            f.write(zf.read(name))


def unpack(aar, classes):
    """Explodes the AAR's jars into classes; returns (package, res folder, has resources)."""
    out = os.path.join(T, 'aar', os.path.basename(aar)[:-4])
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or re.match(r'libs/[^/]+\.jar$', name):
                jar = os.path.join(out, name)
                os.makedirs(os.path.dirname(jar), exist_ok=True)
                with open(jar, 'wb') as f:
                    f.write(z.read(name))
                with zipfile.ZipFile(jar) as j:
                    explode(j, classes)
            elif name.startswith('res/') or name in ('AndroidManifest.xml', 'R.txt'):
                z.extract(name, out)
    package = re.search(r'package="([^"]+)"', open(os.path.join(out, 'AndroidManifest.xml')).read()).group(1)
    rtxt = os.path.join(out, 'R.txt')
    return package, os.path.join(out, 'res'), os.path.exists(rtxt) and os.path.getsize(rtxt) > 0


MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)


def fix_values(text, macros):
    text = MACRO.sub('', text)
    text = re.sub(r'<id\s+name=', '<item type="id" name=', text)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'<public\b[^>]*/>|<public-group\b.*?</public-group>|<overlayable\b.*?</overlayable>', '', text, flags=re.S)
    text = re.sub(r'<attr\b[^>]*\bname="android:[^"]+"[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    text = re.sub(r'<item\s+name="android:lStar"[^>]*>[^<]*</item>', '', text)

    def dedupe(m):
        seen = set()

        def once(a):
            if a.group(1) in seen:
                return ''
            seen.add(a.group(1))
            return a.group(0)
        return re.sub(r'<attr\b[^>]*?\bname="([^"]+)"[^>]*?(/>|>.*?</attr>)', once, m.group(0), flags=re.S)
    return re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe, text, flags=re.S)


def fix_res(src, dest, macros):
    for path in glob.glob(os.path.join(src, '*', '*')):
        folder = os.path.basename(os.path.dirname(path))
        target = os.path.join(dest, folder, os.path.basename(path))
        os.makedirs(os.path.dirname(target), exist_ok=True)
        if not path.endswith('.xml'):
            shutil.copy(path, target)
            continue
        text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], open(path, encoding='utf-8').read())
        if folder.startswith('values'):
            text = fix_values(text, macros)
        else:
            text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
            if folder.startswith('layout'):
                text = text.replace('"@id/', '"@+id/')
        text = re.sub(r'@android:color/system_[\w]+', '#808080', text)
        open(target, 'w', encoding='utf-8').write(text)


def public_xml(res):
    """public.xml pinning every resource of src/main/res that R.java names to R.java's id."""
    ids = {}
    kind = None
    for line in open(APP_R, encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            kind = m.group(1)
        m = re.match(r'\s*public static final int (\w+) = (\d+);', line)
        if m and kind not in ('attr', 'styleable'):
            ids[(kind, m.group(1))] = int(m.group(2))
    found = set()
    for path in glob.glob(os.path.join(res, '*', '*')):
        folder = os.path.basename(os.path.dirname(path)).split('-')[0]
        text = open(path, encoding='utf-8', errors='replace').read() if path.endswith('.xml') else ''
        if folder == 'values':
            for tag, name in re.findall(r'<(string|color|dimen|style|string-array|integer-array|array|item type="id")\s+name="([^"]+)"', text):
                kind = {'string-array': 'array', 'integer-array': 'array', 'item type="id"': 'id'}.get(tag, tag)
                found.add((kind, name))
        else:
            found.add((folder, os.path.splitext(os.path.basename(path))[0]))
        found.update(('id', n) for n in re.findall(r'"@\+id/(\w+)"', text))
    entries = sorted((ids[(k, n.replace('.', '_'))], k, n) for k, n in found if (k, n.replace('.', '_')) in ids)
    with open(os.path.join(res, 'values', 'public.xml'), 'w') as f:
        f.write('<resources>\n')
        for value, k, n in entries:
            f.write(f'  <public type="{k}" name="{n}" id="0x{value:08x}"/>\n')
        f.write('</resources>\n')


def main():
    classes, test_classes = os.path.join(T, 'classes'), os.path.join(T, 'test-classes')
    libs = [unpack(a, classes) for a in sorted(glob.glob(os.path.join(T, 'aars', '*.aar')))]
    for a in glob.glob(os.path.join(T, 'test-aars', '*.aar')):
        unpack(a, test_classes)
    macros = {}
    for path in glob.glob(os.path.join(T, 'aar', '*', 'res', 'values*', '*.xml')):
        macros.update((n, v.strip()) for n, v in MACRO.findall(open(path, encoding='utf-8').read()))
    res_dirs = []
    app_res = os.path.join(T, 'android', 'res')
    shutil.rmtree(os.path.join(T, 'android'), ignore_errors=True)
    shutil.copytree(os.path.join(ROOT, 'src/main/res'), app_res)
    public_xml(app_res)
    for package, res, _ in libs:
        if os.path.isdir(res):
            fixed = os.path.join(T, 'android', 'lib-res', package)
            fix_res(res, fixed, macros)
            if os.path.isdir(fixed):
                res_dirs += ['-S', fixed]
    r_src = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(r_src, ignore_errors=True)
    os.makedirs(r_src)
    extra = sorted({p for p, _, has_r in libs if has_r and p != 'com.leon.ang'})
    apk = os.path.join(T, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', MANIFEST,
           '-S', app_res] + res_dirs + ['-I', FRAMEWORK, '--min-sdk-version', '24', '--target-sdk-version', '34',
           '--extra-packages', ':'.join(extra), '-F', apk, '-J', r_src]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    subprocess.run(cmd, check=True)
    os.remove(os.path.join(r_src, 'com', 'leon', 'ang', 'R.java'))  # the app's own R.java stands in src
    config = os.path.join(test_classes, 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w') as f:
        f.write(f'android_resource_apk={apk}\nandroid_merged_manifest={MANIFEST}\n'
                f'android_merged_assets={ASSETS}\nandroid_custom_package=com.leon.ang\n')


if __name__ == '__main__':
    main()
