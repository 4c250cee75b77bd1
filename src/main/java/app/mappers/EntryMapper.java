/*
 * Maps any entry to its String.valueOf text, so a null entry becomes "null"; kind is only stored.
 */
package app.mappers;

import java.util.function.Function;

/** The text of a key's entry. */
public final class EntryMapper implements Function<Object, Object> {
    public final int kind;

    public EntryMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object entry) {
        return String.valueOf(entry);
    }
}
