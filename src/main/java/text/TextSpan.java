package text;

/** A range of text (start inclusive, end exclusive). */
public final class TextSpan {
    public static final TextSpan EMPTY = new TextSpan(0, 0);

    public final int start;
    public final int end;

    public TextSpan(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
