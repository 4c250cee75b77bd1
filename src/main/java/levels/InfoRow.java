package levels;

/** A label and its value, one row of a level's rewards. */
public final class InfoRow {
    public final String label;
    public final String value;

    public InfoRow(String label, String value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public String toString() {
        return label + ": " + value;
    }
}
