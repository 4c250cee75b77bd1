"""Rewrites an AAR's res/ in place into the forms Debian's aapt (Android 10) reads:
<id> tags become <item type="id">, layouts name ids with @+id/, <macro> values are put where @macro/ names them,
attributes named twice in one declare-styleable are kept once, and attributes of later
Android releases are dropped."""
import os, re, sys

NEW_ATTRS = re.compile(r'android:(lStar|attributionTags|windowSplashScreen\w*|windowLayoutInDisplayCutoutMode)\b')

def fix_values(text, macros):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'<dimen name="([^"]+)">(\d+)%</dimen>', r'<item name="\1" type="dimen" format="fraction">\2%</item>', text)
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>\s*', '', text)
    text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    def dedupe(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr name="([^"]+)"', line)
            if a and a.group(1) in seen and line.strip().endswith('/>'):
                continue
            if a:
                seen.add(a.group(1))
            out.append(line)
        return '\n'.join(out)
    return re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, text, flags=re.S)

def main(res):
    macros = {}
    for root, _, files in os.walk(res):
        for f in files:
            if f.endswith('.xml'):
                for n, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(root, f), encoding='utf-8').read()):
                    macros[n] = v.strip()
    for root, _, files in os.walk(res):
        for f in files:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(root, f)
            text = open(p, encoding='utf-8').read()
            new = '\n'.join(l for l in text.split('\n') if not NEW_ATTRS.search(l))
            if os.path.basename(root).startswith('values'):
                new = fix_values(new, macros)
            else:
                new = re.sub(r'"@id/', '"@+id/', new)
                new = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
            if new != text:
                open(p, 'w', encoding='utf-8').write(new)

main(sys.argv[1])
