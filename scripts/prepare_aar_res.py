"""Makes the resources of the unpacked AARs readable by Debian's aapt (aapt1), which is stricter than the
aapt2 that built them: ids written as <id name=".."/>, attrs named twice in one declare-styleable or
framework attrs given a format, and
@id/ references to ids that only a later line of the same file creates.

Usage: prepare_aar_res.py AARS_DIR IDS_XML
Rewrites the values files in place and writes IDS_XML declaring every id that a library file refers to.
"""
import os
import re
import sys

aars, ids_xml = sys.argv[1], sys.argv[2]
ids = set()
for root, _, files in os.walk(aars):
    if '/res' not in root:
        continue
    for name in files:
        if not name.endswith('.xml'):
            continue
        path = os.path.join(root, name)
        with open(path, encoding='utf-8') as f:
            text = f.read()
        ids.update(re.findall(r'"@(?:\+)?id/([A-Za-z0-9_.]+)"', text))
        if os.path.basename(root).startswith('values'):
            fixed = re.sub(r'<id name=', '<item type="id" name=', text)
            # A framework attr may be named in a styleable, not given a format again.
            fixed = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', fixed)

            def dedupe(match):
                seen = set()
                out = []
                for line in match.group(0).split('\n'):
                    attr = re.search(r'<attr name="([^"]+)"\s*/>', line)
                    if attr:
                        if attr.group(1) in seen:
                            continue
                        seen.add(attr.group(1))
                    out.append(line)
                return '\n'.join(out)

            fixed = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, fixed, flags=re.S)
            if fixed != text:
                with open(path, 'w', encoding='utf-8') as f:
                    f.write(fixed)

os.makedirs(os.path.dirname(ids_xml), exist_ok=True)
with open(ids_xml, 'w', encoding='utf-8') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for name in sorted(ids):
        f.write('    <item type="id" name="%s"/>\n' % name)
    f.write('</resources>\n')
