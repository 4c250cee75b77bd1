package app.driver.details;

/** How a detail screen behaves when it is shown; kind picks it (3 for the order card). */
public final class ScreenBehavior {
    public final int kind;

    public ScreenBehavior(int kind) {
        this.kind = kind;
    }
}
