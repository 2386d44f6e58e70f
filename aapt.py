#!/usr/bin/env python3
# Build step run by Maven: unpacks the AARs that Maven copied, puts their classes on the class
# paths, makes their res readable for Debian's aapt v1, and runs aapt to write R and the resource
# apk that Robolectric reads through test_config.properties.
import glob, os, re, subprocess, zipfile

T = os.path.abspath('target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
main_aars = {os.path.basename(a) for a in glob.glob(T + '/aars/**/*.aar', recursive=True)}
res_dirs, packages, ids = ['src/main/res'], ['com.kwad.sdk', 'com.gauravk.bubblenavigation'], set()
for aar in sorted(glob.glob(T + '/test-aars/**/*.aar', recursive=True)):
    name = os.path.basename(aar)
    out = T + ('/classes' if name in main_aars else '/test-aar-classes')
    d = T + '/aar/' + name[:-4]
    with zipfile.ZipFile(aar) as z:
        z.extractall(d)
        jars = [n for n in z.namelist() if n == 'classes.jar' or re.match(r'libs/.*\.jar$', n)]
    for j in jars:
        with zipfile.ZipFile(os.path.join(d, j)) as z:
            z.extractall(out, [n for n in z.namelist() if not n.endswith('module-info.class')])
    if name not in main_aars or not os.path.isdir(d + '/res'):
        continue
    res_dirs.append(d + '/res')
    packages.append(re.search(r'package="([^"]+)"', open(d + '/AndroidManifest.xml').read()).group(1))
    for f in glob.glob(d + '/res/values*/*.xml'):
        s = open(f, encoding='utf-8').read()
        s2 = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s2 = re.sub(r'<attr (format="[^"]*" )?name="(android:[^"]+)"( format="[^"]*")?', r'<attr name="\2"', s2)
        if s2 != s:
            open(f, 'w', encoding='utf-8').write(s2)
for r in res_dirs:
    for f in glob.glob(r + '/**/*.xml', recursive=True):
        ids.update(re.findall(r'@\+id/([\w.]+)', open(f, encoding='utf-8').read()))
os.makedirs(T + '/ids/values', exist_ok=True)
with open(T + '/ids/values/ids.xml', 'w') as f:
    f.write('<resources>%s</resources>\n' % ''.join('<item type="id" name="%s"/>' % i for i in sorted(ids)))
os.makedirs(T + '/generated-sources/r', exist_ok=True)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', 'src/main/AndroidManifest.xml', '-I', FRAMEWORK, '-J', T + '/generated-sources/r',
       '-F', T + '/resources.ap_', '--extra-packages', ':'.join(sorted(set(packages)))]
for r in res_dirs + [T + '/ids']:
    cmd += ['-S', r]
subprocess.run(cmd, check=True)
os.makedirs(T + '/test-config/com/android/tools', exist_ok=True)
with open(T + '/test-config/com/android/tools/test_config.properties', 'w') as f:
    f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.lgzkmmax.qjx\n'
            % (os.path.abspath('src/main/AndroidManifest.xml'), T + '/resources.ap_'))
