/*
 * ScanResult variant whose shared instance carries found set to false. Because equals checks only
 * the class and hashCode is constant, all NotFoundResult objects compare equal.
 */
package app.cardscan.ui;

public final class NotFoundResult extends ScanResult {
    public static final NotFoundResult instance = new NotFoundResult(false);

    public NotFoundResult(boolean found2) {
        super(found2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NotFoundResult)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 636878169;
    }

    @Override
    public final String toString() {
        return "NotFound";
    }
}
