/*
 * ScanResult variant whose shared instance has found set to true. equals checks only the type and
 * hashCode is a constant, so any two CorrectResult objects compare equal, whatever their found
 * value.
 */
package app.cardscan.ui;

public final class CorrectResult extends ScanResult {

    public static final CorrectResult instance = new CorrectResult(true);

    public CorrectResult(boolean found2) {
        super(found2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CorrectResult)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 94318144;
    }

    @Override
    public final String toString() {
        return "Correct";
    }
}
