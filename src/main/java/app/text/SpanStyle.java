package app.text;

/** The bold style of a run. */
public final class SpanStyle {
    public static final SpanStyle INSTANCE = new SpanStyle();

    private SpanStyle() {
    }
}
