"""Keeps one name per pinned resource id in res/values/public.xml: where a union merge has left the
placeholder name id_7f09xxxx beside a real name for the same id, the placeholder goes, from
public.xml and from ids.xml."""
import re, sys

res = sys.argv[1]
pub_path, ids_path = res + '/values/public.xml', res + '/values/ids.xml'
pub = open(pub_path, encoding='utf-8').read().split('\n')
named = {}
for line in pub:
    m = re.search(r'<public type="(\w+)" name="([\w.]+)" id="(0x[0-9a-f]+)"', line)
    if m and not m.group(2).startswith('id_'):
        named[(m.group(1), m.group(3))] = m.group(2)
drop, out, seen = set(), [], set()
for line in pub:
    m = re.search(r'<public type="(\w+)" name="([\w.]+)" id="(0x[0-9a-f]+)"', line)
    if m:
        key = (m.group(1), m.group(3))
        if (m.group(2).startswith('id_') and key in named) or line in seen:
            drop.add(m.group(2))
            continue
        seen.add(line)
    out.append(line)
if drop:
    open(pub_path, 'w', encoding='utf-8').write('\n'.join(out))
    ids = open(ids_path, encoding='utf-8').read().split('\n')
    keep, seen_ids = [], set()
    for line in ids:
        m = re.search(r'name="([\w.]+)"', line)
        if m and (m.group(1) in drop and m.group(1).startswith('id_') or line in seen_ids):
            continue
        if m:
            seen_ids.add(line)
        keep.append(line)
    open(ids_path, 'w', encoding='utf-8').write('\n'.join(keep))
