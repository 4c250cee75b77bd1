/*
 * Holds one value, set once in the constructor.
 */
package app.values;

/** Carries one value. */
public class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
