package app.cardscan.ui;

/**
 * Base type for the scan outcomes. found is fixed when each instance is built.
 */
public abstract class ScanResult {

    public final boolean found;

    public ScanResult(boolean found) {
        this.found = found;
    }
}
