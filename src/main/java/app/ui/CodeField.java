package app.ui;

import java.util.function.Function;
import java.util.regex.Pattern;

/**
 * The code input: its text must match the pattern and stay within maxLength, so an input that
 * does not is refused and the text stays as it was.
 */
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

    public final boolean accepts(String input) {
        String s = input == null ? "" : input;
        Integer max = this.maxLength.get();
        if (max != null && s.length() > max) {
            return false;
        }
        String regex = this.pattern.get();
        return regex == null || Pattern.matches(regex, s);
    }
}
