package app.bubble;

/** Values read before the bubble's analytics events are logged. */
public final class BubbleConfig {
    public static int mode = 1;
    public static final int DEFAULT = 1;

    private BubbleConfig() {
    }
}
