package catalog;

/** An option picked from a list: its label, and the value it stands for. */
public abstract class Choice {
    public final String label;

    protected Choice(String label) {
        this.label = label;
    }

    public abstract Object getValue();
}
