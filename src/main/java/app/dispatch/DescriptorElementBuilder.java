package app.dispatch;

/** One of several small builders merged into one class; kind picks which. */
public final class DescriptorElementBuilder {
    public final int kind;

    public DescriptorElementBuilder(int kind) {
        this.kind = kind;
    }
}
