#!/usr/bin/env python3
"""Readies the Android libraries for the libs module: usage libs.py TARGET_DIR SRC_MAIN_DIR.

Unpacks the classes of every jar and AAR that Maven copied to TARGET/deps into TARGET/classes,
compiles the app's resources with the AARs' resources and assets by Debian's aapt v1 into
TARGET/resources.ap_, writes R for com.ralvaria and for each library package into TARGET/r, and
writes the keys that tell Robolectric where the manifest and the resource apk are.
"""
import io
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK_RES = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.ralvaria'
# androidx.cardview.R ships in src/main/java with ids pinned in res/values/public.xml.
GIVEN_R = {APP_PACKAGE, 'androidx.cardview'}

target, src_main = (os.path.abspath(a) for a in sys.argv[1:3])
classes = os.path.join(target, 'classes')
res_root = os.path.join(target, 'aar-res')
assets = os.path.join(target, 'assets')
gen = os.path.join(target, 'r')
for d in (res_root, assets, gen):
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(d)
os.makedirs(classes, exist_ok=True)

services = {}


def unpack_jar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            if name.endswith('/') or name.endswith('module-info.class') or name.startswith('META-INF/versions/') \
                    or re.match(r'META-INF/[^/]+\.(SF|RSA|DSA|MF)$', name):
                continue
            if name.startswith('META-INF/services/'):
                services.setdefault(name, []).append(jar.read(name).decode())
                continue
            out = os.path.join(classes, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, 'wb') as f:
                f.write(jar.read(name))


def rewrite_res(path, text):
    """aapt v1 rejects newer syntax that the AARs' resources use."""
    folder = os.path.basename(os.path.dirname(path))
    if folder.startswith('values'):
        text = re.sub(r'<id\s+name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]*)"', r'<attr name="\1"', text)
        text = re.sub(r'<attr\s+name="(android:[^"]*)"\s+format="[^"]*"', r'<attr name="\1"', text)
    elif folder.split('-')[0] in ('layout', 'xml', 'menu'):
        text = text.replace('"@id/', '"@+id/')
    return text


# The classes are unpacked again only when the set of libraries changes.
libraries = sorted(os.listdir(os.path.join(target, 'deps')))
stamp = os.path.join(target, 'unpacked.txt')
unpacked = os.path.exists(stamp) and open(stamp).read() == '\n'.join(libraries)
library_symbols = {}  # package -> R.txt lines
res_dirs = []
for dep in libraries:
    path = os.path.join(target, 'deps', dep)
    if dep.endswith('.jar') and not unpacked:
        with open(path, 'rb') as f:
            unpack_jar(f.read())
        continue
    if not dep.endswith('.aar'):
        continue
    with zipfile.ZipFile(path) as aar:
        names = aar.namelist()
        for name in names:
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                if not unpacked:
                    unpack_jar(aar.read(name))
            elif name.startswith('assets/') and not name.endswith('/'):
                out = os.path.join(assets, name[len('assets/'):])
                os.makedirs(os.path.dirname(out), exist_ok=True)
                with open(out, 'wb') as f:
                    f.write(aar.read(name))
            elif name.startswith('res/') and not name.endswith('/'):
                out = os.path.join(res_root, dep, name)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                data = aar.read(name)
                if name.endswith('.xml'):
                    data = rewrite_res(out, data.decode('utf-8')).encode('utf-8')
                with open(out, 'wb') as f:
                    f.write(data)
        if any(n.startswith('res/') and not n.endswith('/') for n in names):
            res_dirs.append(os.path.join(res_root, dep, 'res'))
        if 'R.txt' in names:
            package = re.search(rb'package="([^"]+)"', aar.read('AndroidManifest.xml')).group(1).decode()
            library_symbols.setdefault(package, []).extend(aar.read('R.txt').decode().splitlines())

for name, parts in services.items():
    out = os.path.join(classes, name)
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, 'w') as f:
        f.write('\n'.join(p.strip() for p in parts) + '\n')
with open(stamp, 'w') as f:
    f.write('\n'.join(libraries))

if os.path.isdir(os.path.join(src_main, 'assets')):
    shutil.copytree(os.path.join(src_main, 'assets'), assets, dirs_exist_ok=True)

manifest = os.path.join(src_main, 'AndroidManifest.xml')
apk = os.path.join(target, 'resources.ap_')
command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
           '-I', FRAMEWORK_RES, '-S', os.path.join(src_main, 'res')]
for d in res_dirs:
    command += ['-S', d]
command += ['-A', assets, '-J', gen, '--output-text-symbols', target, '-F', apk]
subprocess.run(command, check=True)

# Each library's R holds only the names in its own R.txt, with the app's ids.
app_ids = {}
with open(os.path.join(target, 'R.txt')) as f:
    for line in f:
        kind, rtype, name, value = line.rstrip('\n').split(' ', 3)
        app_ids[(rtype, name)] = (kind, value)
for package, lines in library_symbols.items():
    if package in GIVEN_R:
        continue
    types = {}
    for line in lines:
        parts = line.split(' ', 3)
        if len(parts) == 4 and (parts[1], parts[2]) in app_ids:
            types.setdefault(parts[1], {})[parts[2]] = app_ids[(parts[1], parts[2])]
    body = []
    for rtype, fields in sorted(types.items()):
        body.append('    public static final class %s {' % rtype)
        for name, (kind, value) in sorted(fields.items()):
            body.append('        public static final %s %s = %s;' % (kind, name, value))
        body.append('    }')
    out = os.path.join(gen, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, 'w') as f:
        f.write('package %s;\n\npublic final class R {\n%s\n}\n' % (package, '\n'.join(body)))

config = os.path.join(classes, 'com', 'android', 'tools', 'test_config.properties')
os.makedirs(os.path.dirname(config), exist_ok=True)
with open(config, 'w') as f:
    f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
            % (manifest, apk, APP_PACKAGE))
