package app.ui;

import app.controls.TextField;

import java.util.function.Function;

/** A text or control field of a screen's view state. */
public class Source extends view.FlagSource {
    public Source(Object owner, Function mapper) {
        super(owner, mapper);
    }
}
