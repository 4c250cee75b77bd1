package settings;

/** Value read before the orientation events of the activity overlay are logged. */
public final class BubbleConfig {
    public static int value = 1;

    private BubbleConfig() {
    }
}
