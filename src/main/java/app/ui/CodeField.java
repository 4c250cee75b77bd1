package app.ui;

import java.util.function.Function;

/** The code input: the pattern its text must match and its maxLength, as the presenter sets them. */
public final class CodeField extends Source {
    public final Value<String> hint = new Value<>(null);
    public final Value<String> pattern = new Value<>(null);
    public final Value<Integer> maxLength = new Value<>(null);
    public final Value<Boolean> hasError = new Value<>(Boolean.FALSE);
    public final Value<Boolean> focusRequest = new Value<>(Boolean.FALSE);
    public final Value<String> text = new Value<>("");

    public CodeField(Object owner, Function mapper) {
        super(owner, mapper);
    }
}
