#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml): does what the Android Gradle plugin
would do before javac, with Debian's aapt.

1. Unzips each AAR copied to target/aar-files/{main,test}: its classes.jar and libs/*.jar go into
   target/classes (test AARs into target/test-classes); its res/ and assets/ are kept for aapt.
2. Runs aapt over src/main/res and every AAR's res/, writing R.java for the app, com.uy0.quickui and
   every library package whose R.txt is not empty, and target/resources.ap_.
3. Writes com/android/tools/test_config.properties for Robolectric's binary resources.

Usage: prepare_android.py <basedir>
"""
import os, re, shutil, subprocess, sys, zipfile

base = os.path.abspath(sys.argv[1])
target = os.path.join(base, "target")
work = os.path.join(target, "aar-unpacked")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def pom_order(name):
    """Where the pom lists the AAR: its resources take the priority that order gives them, first
    highest, as in a Gradle build; aapt gives it to the res folder named first."""
    pom = open(os.path.join(base, "pom.xml"), encoding="utf-8").read()
    names = ["%s-%s.aar" % d for d in re.findall(r"<artifactId>([^<]+)</artifactId>\s*<version>([^<]+)</version>", pom)]
    return (names.index(name) if name in names else len(names), name)


def unpack_aars(kind, classes_dir):
    res_dirs, assets, packages = [], [], []
    folder = os.path.join(target, "aar-files", kind)
    if not os.path.isdir(folder):
        return res_dirs, assets, packages
    os.makedirs(classes_dir, exist_ok=True)
    for name in sorted(os.listdir(folder), key=pom_order):
        if not name.endswith(".aar"):
            continue
        out = os.path.join(work, kind, name[:-4])
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(folder, name)) as aar:
            aar.extractall(out)
        jars = [os.path.join(out, "classes.jar")]
        libs = os.path.join(out, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        for jar in jars:
            if not os.path.isfile(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    upper = entry.upper()
                    if upper.startswith("META-INF/") and (upper.endswith(".SF") or upper.endswith(".RSA")
                                                          or upper.endswith(".DSA") or upper.endswith("MANIFEST.MF")):
                        continue
                    z.extract(entry, classes_dir)
        if os.path.isdir(os.path.join(out, "res")) and os.listdir(os.path.join(out, "res")):
            res_dirs.append(rewrite_res(os.path.join(out, "res")))
        if os.path.isdir(os.path.join(out, "assets")):
            assets.append(os.path.join(out, "assets"))
        rtxt = os.path.join(out, "R.txt")
        manifest = os.path.join(out, "AndroidManifest.xml")
        if os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0 and os.path.isfile(manifest):
            m = re.search(r'package\s*=\s*"([^"]+)"', open(manifest, encoding="utf-8").read())
            if m:
                packages.append(m.group(1))
    return res_dirs, assets, packages


def rewrite_res(res):
    """aapt 10 reads resources written for aapt2 only after these rewrites."""
    for root, _, files in os.walk(res):
        for f in files:
            if not f.endswith(".xml"):
                continue
            path = os.path.join(root, f)
            text = open(path, encoding="utf-8").read()
            new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
            new = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', new)
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            if new != text:
                open(path, "w", encoding="utf-8").write(new)
    return res


def collect_ids(dirs, out_dir):
    ids = set()
    for d in dirs:
        for root, _, files in os.walk(d):
            for f in files:
                if f.endswith(".xml"):
                    ids.update(re.findall(r'@\+id/([A-Za-z0-9_]+)', open(os.path.join(root, f), encoding="utf-8").read()))
    values = os.path.join(out_dir, "values")
    os.makedirs(values, exist_ok=True)
    with open(os.path.join(values, "ids.xml"), "w", encoding="utf-8") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for i in sorted(ids):
            f.write('    <item type="id" name="%s"/>\n' % i)
        f.write("</resources>\n")
    return out_dir


def main():
    res_dirs, assets, packages = unpack_aars("main", os.path.join(target, "classes"))
    unpack_aars("test", os.path.join(target, "test-classes"))
    app_res = os.path.join(base, "src", "main", "res")
    ids = collect_ids([app_res] + res_dirs, os.path.join(work, "ids-res"))
    merged_assets = os.path.join(target, "merged-assets")
    shutil.rmtree(merged_assets, ignore_errors=True)
    os.makedirs(merged_assets)
    for a in assets + [os.path.join(base, "src", "main", "assets")]:
        if os.path.isdir(a):
            shutil.copytree(a, merged_assets, dirs_exist_ok=True)
    r_dir = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
    apk = os.path.join(target, "resources.ap_")
    extra = sorted(set(packages + ["com.uy0.quickui"]))
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest, "-S", app_res]
    for r in res_dirs:
        cmd += ["-S", r]
    cmd += ["-S", ids, "-A", merged_assets, "-I", FRAMEWORK, "-J", r_dir,
            "--extra-packages", ":".join(extra), "-F", apk]
    subprocess.run(cmd, check=True)
    props = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_resource_apk=%s\n"
                "android_custom_package=com.uy0.wuyoulin\n" % (manifest, merged_assets, apk))


main()
