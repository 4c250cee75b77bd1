/*
 * ScanResult variant whose shared instance has found set to false. Equality looks only at the type
 * and the hash is fixed, so every FoundResult equals every other one.
 */
package app.cardscan.ui;

public final class FoundResult extends ScanResult {
    public static final FoundResult instance = new FoundResult(false);

    public FoundResult(boolean found2) {
        super(found2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FoundResult)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1418356008;
    }

    @Override
    public final String toString() {
        return "Found";
    }
}
