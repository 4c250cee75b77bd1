/*
 * A mutable box: value is public and can be replaced after construction.
 */
package app.holders;

/**
 * Holds one value.
 */
public class Holder {
    public Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
