package app.driver;

/**
 * Small consumers that share this class; kind picks the branch.
 */
public final class KindedCallback implements th.f_2 {
    public final int kind;
    public final Object owner;
    public final Object target;

    public KindedCallback(int i, Object owner, Object target) {
        this.kind = i;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 0:
                // A record changed: its entry leaves its old place, takes a fresh snapshot and is
                // put back where the new values sort.
                SortedRecordList list = (SortedRecordList) this.owner;
                CachedRecord cachedRecord = (CachedRecord) this.target;
                int index = list.entries.indexOf(cachedRecord);
                if (index < 0) {
                    return;
                }
                list.entries.remove(index);
                cachedRecord.refresh();
                int position = list.indexOf(cachedRecord);
                if (position < 0) {
                    position = (-position) - 1;
                }
                list.entries.add(position, cachedRecord);
                return;
            default:
                return;
        }
    }
}
