/*
 * Wraps a text so that two items are equal, and hash alike, when their texts match, two null texts
 * included.
 */
package app.values;

/** An item's value, compared by its text. */
public final class ItemValue {
    public final String value;

    public ItemValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemValue && java.util.Objects.equals(value, ((ItemValue) other).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}
