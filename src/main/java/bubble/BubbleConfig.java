package bubble;

/** How the floating bubble shows offers. */
public final class BubbleConfig {
    public static volatile String mode = "default";

    private BubbleConfig() {
    }
}
