package app.text;

import java.util.ArrayList;

/** A text made of runs, each with its own styles. */
public final class SpannableText {
    public final SpanRun[] runs;

    public SpannableText(SpanRun[] runs) {
        this.runs = runs;
    }

    /** A plain text as one unstyled run (an empty text too). */
    public static SpannableText parse(String text) {
        return new SpannableText(new SpanRun[] {new SpanRun(text, new ArrayList<>())});
    }

    @Override
    public String toString() {
        StringBuilder all = new StringBuilder();
        for (SpanRun run : runs) {
            all.append(run.text);
        }
        return all.toString();
    }
}
