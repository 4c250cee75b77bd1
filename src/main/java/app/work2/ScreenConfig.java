package app.work2;

/** Which screen a presenter is, by number (16 the vehicle edit screen, 19 the documents). */
public class ScreenConfig {
    public final int screen;

    public ScreenConfig(int screen) {
        this.screen = screen;
    }
}
