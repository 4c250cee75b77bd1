package levels;

/** One requirement of a level: its label, the value or progress shown, and whether it is met. */
public final class Requirement {
    public final String label;
    public final String value;
    public final boolean met;

    public Requirement(String label, String value, boolean met) {
        this.label = label;
        this.value = value;
        this.met = met;
    }

    @Override
    public String toString() {
        return (met ? "✓ " : "") + label + ": " + value;
    }
}
