package app.items;

/** A row holding one value. */
public final class Holder {
    public final Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
