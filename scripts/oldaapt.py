"""Rewrites an AAR's res/ in place into the forms Debian's aapt (Android 10) reads:
<id> tags become <item type="id">, layouts name ids with @+id/, <macro> values are put where @macro/ names them,
attributes named twice in one declare-styleable are kept once, and attributes of later
Android releases are dropped. With --restore-r, puts the styleable entries of those dropped attributes back
into the R classes aapt made, since the libraries' code reads them."""
import glob, os, re, sys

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

def restore_r(gen, aars):
    """Each dropped framework attribute of a styleable (android:lStar of ColorStateListItem...) goes back into
    the styleable's array in id order, with its id from the library's R.txt, and gets its index field."""
    missing = {}
    for rtxt in glob.glob(os.path.join(aars, '*', 'R.txt')):
        arrays = {}
        for line in open(rtxt):
            m = re.match(r'int\[\] styleable (\w+) \{ (.*) \}', line)
            if m:
                arrays[m.group(1)] = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
            m = re.match(r'int styleable (\w+)_android_(\w+) (\d+)', line)
            if m and NEW_ATTRS.match('android:' + m.group(2)) and m.group(1) in arrays:
                missing[(m.group(1), m.group(2))] = arrays[m.group(1)][int(m.group(3))]
    for p in glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True):
        text = open(p, encoding='utf-8').read()
        for (name, attr), rid in missing.items():
            m = re.search(r'public static final int\[\] %s = \{([^}]*)\};' % name, text)
            if not m or re.search(r'int %s_android_%s = ' % (name, attr), text):
                continue
            ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(1))]
            pos = sum(1 for i in ids if i < rid)
            ids.insert(pos, rid)
            shift = lambda k: k.group(1) + str(int(k.group(2)) + (int(k.group(2)) >= pos)) + ';'
            text = re.sub(r'(public static final int %s_(?:android_)?[a-z]\w* = )(\d+);' % name, shift, text)
            m = re.search(r'public static final int\[\] %s = \{([^}]*)\};' % name, text)
            text = (text[:m.start()] + 'public static final int[] %s = { %s };\n        public static final int %s_android_%s = %d;'
                    % (name, ', '.join('0x%08x' % i for i in ids), name, attr, pos) + text[m.end():])
        open(p, 'w', encoding='utf-8').write(text)

if sys.argv[1] == '--restore-r':
    restore_r(sys.argv[2], sys.argv[3])
else:
    main(sys.argv[1])
