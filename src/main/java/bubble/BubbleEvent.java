package bubble;

/** Analytics parameters of a bubble event: the order source it is about. */
public final class BubbleEvent {
    public final Object orderSource;
    public final int kind;

    public BubbleEvent(Object orderSource, int kind) {
        this.orderSource = orderSource;
        this.kind = kind;
    }
}
