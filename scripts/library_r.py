"""Writes the R class of each library package that has resources, holding only the names in the
library's R.txt, with the values that aapt gave the app (as the Android build does for libraries).

Usage: library_r.py APP_R_JAVA OUT_DIR AARS_DIR SKIP_PACKAGES(colon-separated)
"""
import os
import re
import sys

app_r, out_dir, aars, skip = sys.argv[1], sys.argv[2], sys.argv[3], set(sys.argv[4].split(':'))

decls = {}
current = None
text = open(app_r, encoding='utf-8').read()
text = re.sub(r'/\*.*?\*/', '', text, flags=re.S)
for match in re.finditer(r'public static final class (\w+) \{|public static final int(\[\])? (\w+)\s*=\s*([^;]*);', text):
    if match.group(1):
        current = match.group(1)
        decls[current] = {}
    else:
        decls[current][match.group(3)] = match.group(0)

for name in sorted(os.listdir(aars)):
    base = os.path.join(aars, name)
    r_txt = os.path.join(base, 'R.txt')
    manifest = os.path.join(base, 'AndroidManifest.xml')
    if not os.path.isfile(r_txt) or not os.path.isfile(manifest) or os.path.getsize(r_txt) == 0:
        continue
    package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
    if package in skip:
        continue
    wanted = {}
    for line in open(r_txt, encoding='utf-8'):
        parts = line.split()
        if len(parts) >= 3:
            wanted.setdefault(parts[1], []).append(parts[2])
    lines = ['package %s;' % package, '', 'public final class R {']
    for kind in sorted(wanted):
        lines.append('    public static final class %s {' % kind)
        for field in sorted(set(wanted[kind])):
            decl = decls.get(kind, {}).get(field)
            if decl:
                lines.append('        ' + decl.replace('public static final int', 'public static int', 1))
        lines.append('    }')
    lines.append('}')
    path = os.path.join(out_dir, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write('\n'.join(lines) + '\n')
