package app.widgets;

import app.ui.Value;

import java.util.function.Function;

/**
 * A text input of a screen's view model: its hint, the error shown under it (null for none) and
 * a request to take the focus. A pattern, when given, is what its text must match.
 */
public class Fetcher extends Source {
    public final String pattern;
    public final Value<String> hint = new Value<>(null);
    public final Value<String> error = new Value<>(null);
    public final Value<Boolean> focusRequest = new Value<>(Boolean.FALSE);

    public Fetcher(Object owner, Function finder) {
        this(owner, finder, null);
    }

    public Fetcher(Object owner, Function finder, String pattern) {
        super(owner, finder);
        this.pattern = pattern;
    }

    /** The keyboard the input asks for (android.text.InputType bits). */
    public final Value<Integer> inputType = new Value<>(null);

    public void setInputType(int type) {
        inputType.set(type);
    }

    public void setHint(String hint) {
        this.hint.set(hint);
    }

    public void setError(String error) {
        this.error.set(error);
    }

    /** setError, under the name the profile settings screen uses. */
    public void apply(String error) {
        setError(error);
    }

    /** Whether the input has the focus, as its view reports each change. */
    public final Qh.h_2<Object> observable = new Qh.h_2<>();

    public void requestFocus() {
        focusRequest.set(Boolean.TRUE);
    }
}
