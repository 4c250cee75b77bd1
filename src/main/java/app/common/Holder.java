package app.common;

/** Holds a content. */
public final class Holder {
    public final Object content;

    public Holder(Object content) {
        this.content = content;
    }

    /** The content, as loaders read it (the first of what the holder keeps). */
    public Object getFirst() {
        return content;
    }
}
