#!/usr/bin/env python3
"""Post-processes aapt's R.java files: the app's R keeps the fields (inner classes non-final), each library R
extends the app's R classes, and ColorStateListItem_android_lStar gets its alias. Usage: fixr.py GEN_DIR APP_PACKAGE"""
import os, re, sys

gen, app = sys.argv[1], sys.argv[2]
app_r = os.path.join(gen, *app.split('.'), 'R.java')
text = open(app_r, encoding='utf-8').read()
m = re.search(r'public static (?:final )?int ColorStateListItem_lStar\s*=\s*(\d+);', text)
if m and 'ColorStateListItem_android_lStar' not in text:
    text = text.replace(m.group(0), m.group(0) + '\n        public static int ColorStateListItem_android_lStar=' + m.group(1) + ';')
text = re.sub(r'public static final class (\w+)', r'public static class \1', text)
open(app_r, 'w', encoding='utf-8').write(text)
classes = re.findall(r'public static class (\w+) \{', text)
for root, _, files in os.walk(gen):
    for f in files:
        p = os.path.join(root, f)
        if f != 'R.java' or p == app_r:
            continue
        pkg = re.search(r'package ([\w.]+);', open(p, encoding='utf-8').read()).group(1)
        body = ''.join(f'  public static class {c} extends {app}.R.{c} {{}}\n' for c in classes)
        open(p, 'w', encoding='utf-8').write(f'package {pkg};\n\npublic final class R {{\n{body}}}\n')
