package app.widgets;

import java.util.function.Function;

/** A text input of a screen's view model; a pattern, when given, is what its text must match. */
public class Fetcher extends Source {
    public final String pattern;

    public Fetcher(Object owner, Function finder) {
        this(owner, finder, null);
    }

    public Fetcher(Object owner, Function finder, String pattern) {
        super(owner, finder);
        this.pattern = pattern;
    }
}
