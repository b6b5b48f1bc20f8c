#!/usr/bin/env python3
"""Helpers of tools/android-build.sh.

aapt1-compat.py FILE...             rewrite staged resource XML into the forms Debian's aapt (v1) reads
aapt1-compat.py --r-classes DIR RES strip the javadoc from aapt's R.java files and add R.navigation
"""
import os, re, sys

def rewrite(path):
    text = open(path, encoding='utf-8').read()
    new = text
    if '/values' in path:
        new = re.sub(r'<id name=', '<item type="id" name=', new)
        new = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r'\1/>', new)
        new = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', new)
        new = re.sub(r'<attr name="(android:[^"]*)" format="[^"]*"', r'<attr name="\1"', new)
    else:
        new = new.replace('"@id/', '"@+id/')
    new = new.replace('@navigation/', '@xml/')
    if new != text:
        open(path, 'w', encoding='utf-8').write(new)

def r_classes(gen, res):
    graphs = sorted(f[:-4] for f in os.listdir(os.path.join(res, 'navigation'))) if os.path.isdir(os.path.join(res, 'navigation')) else []
    for root, _, files in os.walk(gen):
        for f in files:
            if f != 'R.java':
                continue
            p = os.path.join(root, f)
            text = re.sub(r'/\*\*.*?\*/', '', open(p, encoding='utf-8').read(), flags=re.S)
            if graphs:
                alias = '    public static final class navigation {\n' + ''.join(
                    f'        public static final int {g}=xml.{g};\n' for g in graphs) + '    }\n'
                text = text.rstrip().rstrip('}') + alias + '}\n'
            open(p, 'w', encoding='utf-8').write(text)

if __name__ == '__main__':
    if sys.argv[1] == '--r-classes':
        r_classes(sys.argv[2], sys.argv[3])
    else:
        for path in sys.argv[1:]:
            rewrite(path)
