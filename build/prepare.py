#!/usr/bin/env python3
"""Build step run by Maven (antrun, generate-sources): prepare.py <basedir> <target>.

0. The class folders are emptied.
1. AARs (copied to target/aar-deps by maven-dependency-plugin) are unpacked: their classes.jar and
   libs/*.jar go to target/classes (test-only AARs to target/test-classes); their res/ is copied to
   target/aar-res with the text fixes Debian's aapt (API 29) needs.
2. src/main/java is mirrored to target/src, leaving out the files listed in excluded-sources.txt and pending-sources.txt.
3. Debian's aapt makes R.java for the app and every library package, and target/resources.ap_.
4. Robolectric's test_config.properties is written with this machine's paths.
5. The kotlin-parcelize compiler plugin, published for the shaded kotlin-compiler-embeddable, is
   rewritten for the unshaded kotlin-compiler that kotlin-maven-plugin runs
   (org/jetbrains/kotlin/com/intellij -> com/intellij in each class's constant pool).
"""
import struct
import os
import re
import shutil
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

BASE, TARGET = sys.argv[1], sys.argv[2]
APP_PACKAGE = "kr.mimevik.heydealer"
# Other packages whose R the code imports.
OWN_R_PACKAGES = ["kr.mimevik.library", "kr.mimevik.design", "app", "app.ui"]
TEST_AARS = {"androidx.test.monitor", "androidx.test.espresso.espresso-idling-resource"}
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID_NS = "{http://schemas.android.com/apk/res/android}"


def newer(src, stamp):
    return not os.path.exists(stamp) or os.path.getmtime(src) > os.path.getmtime(stamp)


def unzip_into(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for info in z.infolist():
            if info.filename.startswith("META-INF/") and not info.filename.startswith("META-INF/services/") \
                    and not info.filename.endswith(".kotlin_module"):
                continue
            z.extract(info, dest)


def fix_res(src, dest):
    """Copies an AAR's res/ with the three fixes aapt 1 needs."""
    for root, _, files in os.walk(src):
        out_dir = os.path.join(dest, os.path.relpath(root, src))
        os.makedirs(out_dir, exist_ok=True)
        for name in files:
            path = os.path.join(root, name)
            out = os.path.join(out_dir, name)
            if not name.endswith(".xml"):
                shutil.copyfile(path, out)
                continue
            text = open(path, encoding="utf-8").read()
            folder = os.path.basename(root)
            if folder.startswith("values"):
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
                text = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", text)
            else:
                text = text.replace('"@id/', '"@+id/')
            open(out, "w", encoding="utf-8").write(text)


def prepare_aars():
    files = os.path.join(TARGET, "aar-deps")
    res_dirs, packages = [], []
    if not os.path.isdir(files):
        return res_dirs, packages
    for file in sorted(os.listdir(files)):
        name = file[:-len(".aar")]
        aar = os.path.join(TARGET, "aar", name)
        if newer(os.path.join(files, file), os.path.join(aar, "AndroidManifest.xml")):
            shutil.rmtree(aar, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(files, file)) as z:
                z.extractall(aar)
        dest = os.path.join(TARGET, "test-classes" if name in TEST_AARS else "classes")
        stamp = os.path.join(TARGET, "aar-stamps", name)
        jars = [os.path.join(aar, "classes.jar")]
        libs = os.path.join(aar, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
        res = os.path.join(aar, "res")
        fixed = os.path.join(TARGET, "aar-res", name)
        for jar in jars:
            if os.path.exists(jar):
                unzip_into(jar, dest)
        if newer(aar, stamp):
            if os.path.isdir(res):
                shutil.rmtree(fixed, ignore_errors=True)
                fix_res(res, fixed)
            os.makedirs(os.path.dirname(stamp), exist_ok=True)
            open(stamp, "w").close()
        if os.path.isdir(fixed) and any(os.scandir(fixed)) and name not in TEST_AARS:
            res_dirs.append(fixed)
            manifest = ET.parse(os.path.join(aar, "AndroidManifest.xml")).getroot()
            packages.append(manifest.get("package"))
    return res_dirs, packages


def mirror_sources():
    src = os.path.join(BASE, "src", "main", "java")
    dest = os.path.join(TARGET, "src")
    excluded = set()
    for listing in (os.path.join(BASE, "excluded-sources.txt"), os.path.join(BASE, "pending-sources.txt")):
        if os.path.exists(listing):
            for line in open(listing, encoding="utf-8"):
                line = line.strip()
                if line and not line.startswith("#"):
                    excluded.add(line)
    wanted = set()
    for root, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(root, name), src)
            if rel in excluded or not name.endswith((".kt", ".java")):
                continue
            wanted.add(rel)
            out = os.path.join(dest, rel)
            path = os.path.join(src, rel)
            if not os.path.exists(out) or os.path.getmtime(path) > os.path.getmtime(out) \
                    or os.path.getsize(path) != os.path.getsize(out):
                os.makedirs(os.path.dirname(out), exist_ok=True)
                shutil.copy2(path, out)
    for root, _, files in os.walk(dest):
        for name in files:
            rel = os.path.relpath(os.path.join(root, name), dest)
            if rel not in wanted:
                os.remove(os.path.join(root, name))


def run_aapt(res_dirs, packages):
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = os.path.join(BASE, "src", "main", "AndroidManifest.xml")
    apk = os.path.join(TARGET, "resources.ap_")
    extra = [p for p in OWN_R_PACKAGES + packages if p != APP_PACKAGE]
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest,
           "-S", os.path.join(BASE, "src", "main", "res")]
    for d in res_dirs:
        cmd += ["-S", d]
    assets = os.path.join(BASE, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "-J", gen, "--extra-packages", ":".join(dict.fromkeys(extra)), "-F", apk]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")
    return apk, manifest


def write_test_config(apk, manifest):
    folder = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "test_config.properties"), "w") as f:
        f.write(f"android_resource_apk={apk}\n")
        f.write(f"android_merged_manifest={manifest}\n")
        f.write(f"android_custom_package={APP_PACKAGE}\n")


def unshade(data):
    """Rewrites the UTF-8 entries of a class file's constant pool; the rest is kept byte for byte."""
    old, new = b"org/jetbrains/kotlin/com/intellij/", b"com/intellij/"
    count = struct.unpack(">H", data[8:10])[0]
    out, pos, i = [data[:10]], 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length].replace(old, new)
            out.append(bytes([1]) + struct.pack(">H", len(text)) + text)
            pos += 3 + length
        else:
            out.append(data[pos:pos + 1 + sizes[tag]])
            pos += 1 + sizes[tag]
        i += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b"".join(out)


def unshade_parcelize():
    src = os.path.join(TARGET, "plugins", "kotlin-parcelize-compiler.jar")
    dest = os.path.join(TARGET, "plugins", "kotlin-parcelize-compiler-unshaded.jar")
    if not newer(src, dest):
        return
    with zipfile.ZipFile(src) as zin, zipfile.ZipFile(dest, "w", zipfile.ZIP_DEFLATED) as zout:
        for info in zin.infolist():
            data = zin.read(info.filename)
            if info.filename.endswith(".class"):
                data = unshade(data)
            zout.writestr(info, data)


def main():
    # Every build starts from empty class folders, so no class of a file that has since been
    # excluded or deleted stays behind.
    for folder in ("classes", "kotlin-classes", "test-classes", "kotlin-test-classes"):
        shutil.rmtree(os.path.join(TARGET, folder), ignore_errors=True)
    unshade_parcelize()
    res_dirs, packages = prepare_aars()
    mirror_sources()
    apk, manifest = run_aapt(res_dirs, packages)
    write_test_config(apk, manifest)


if __name__ == "__main__":
    main()
