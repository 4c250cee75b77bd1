package app.common;

/** Holds a content. */
public final class Holder {
    public final Object content;

    public Holder(Object content) {
        this.content = content;
    }
}
