#!/usr/bin/env python3
"""Rewrites AAPT2-era library resources so that Debian's aapt (v1) takes them. Usage: fixres.py RES_DIR..."""
import os, re, shutil, sys

MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)


def fix_values(text, macros):
    text = re.sub(r'<id\s+name=', '<item type="id" name=', text)
    text = re.sub(r'(<item type="id" name="[^"]*")\s*>\s*</id>', r'\1/>', text)
    text = MACRO.sub('', text)
    for name, value in macros.items():
        text = text.replace('@macro/' + name, value)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    def styleable(m):
        s = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', m.group(0))
        return re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', s)
    text = re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, text, flags=re.S)
    text = re.sub(r'\s*<attr\s+name="android:lStar"\s*/>', '', text)
    return text


def main():
    for res in sys.argv[1:]:
        if not os.path.isdir(res):
            continue
        for d in os.listdir(res):
            m = re.search(r'-v(\d+)', d)
            if m and int(m.group(1)) >= 30:
                shutil.rmtree(os.path.join(res, d))
        macros = {}
        for root, _, files in os.walk(res):
            for f in files:
                if f.endswith('.xml') and os.path.basename(root).startswith('values'):
                    for name, value in MACRO.findall(open(os.path.join(root, f), encoding='utf-8').read()):
                        macros[name] = value.strip()
        for root, _, files in os.walk(res):
            for f in files:
                if not f.endswith('.xml'):
                    continue
                p = os.path.join(root, f)
                text = open(p, encoding='utf-8').read()
                new = text
                if os.path.basename(root).startswith('values'):
                    new = fix_values(text, macros)
                else:
                    for name, value in macros.items():
                        new = new.replace('@macro/' + name, value)
                    new = re.sub(r'\s*android:lStar="[^"]*"', '', new)
                    if os.path.basename(root).startswith('layout'):
                        new = new.replace('"@id/', '"@+id/')
                if new != text:
                    open(p, 'w', encoding='utf-8').write(new)


if __name__ == '__main__':
    main()
