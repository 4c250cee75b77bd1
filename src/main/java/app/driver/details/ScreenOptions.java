package app.driver.details;

/** Which detail screen a presenter is, by number (2 the job history, 15 the transaction history). */
public final class ScreenOptions extends app.work2.ScreenConfig {
    public ScreenOptions(int screen) {
        super(screen);
    }
}
