package app.sorting;

import app.data.ProfileEntry;

import java.util.Comparator;

/** Kind 6: orders work profiles by name (case ignored), as the profile list shows them. */
public final class ComparatorByIndex implements Comparator {
    public final int kind;

    public ComparatorByIndex(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        String a = ((ProfileEntry) first).name;
        String b = ((ProfileEntry) second).name;
        return String.CASE_INSENSITIVE_ORDER.compare(a != null ? a : "", b != null ? b : "");
    }
}
