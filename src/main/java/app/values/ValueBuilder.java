/*
 * Appends parts as String.valueOf would write them and encodes the whole text as UTF-8 on build;
 * kind is only stored.
 */
package app.values;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.function.Function;

/** Puts texts one after another and builds their UTF-8 bytes. */
public final class ValueBuilder {
    public final int kind;
    private final StringBuilder text = new StringBuilder();

    public ValueBuilder(int kind) {
        this.kind = kind;
    }

    public ValueBuilder add(Object part) {
        text.append(part);
        return this;
    }

    public ValueBuilder addAll(Collection<?> parts, Function mapper) {
        for (Object part : parts) {
            // Each part goes through the mapper first; its result is appended, a null result as
            // the text "null".
            text.append(mapper.apply(part));
        }
        return this;
    }

    public byte[] build() {
        return text.toString().getBytes(StandardCharsets.UTF_8);
    }
}
