package app.text;

import java.util.ArrayList;
import java.util.List;

/** A piece of a styled text with the styles (SpanStyle, Styled) laid on it. */
public final class SpanRun {
    public final String text;
    public final List<Object> styles;

    public SpanRun(String text, List<Object> styles) {
        this.text = text;
        this.styles = styles;
    }

    /** The same piece with its own list of styles. */
    public SpanRun copy() {
        return new SpanRun(text, new ArrayList<>(styles));
    }
}
