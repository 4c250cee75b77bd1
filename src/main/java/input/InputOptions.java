package input;

/** Keyboard options of an input; DEFAULT is a plain single-line text. */
public final class InputOptions {
    public static final InputOptions DEFAULT = new InputOptions(false, 1);

    public final boolean singleLine;
    public final int imeAction;

    public InputOptions(boolean singleLine, int imeAction) {
        this.singleLine = singleLine;
        this.imeAction = imeAction;
    }
}
