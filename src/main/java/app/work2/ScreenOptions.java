package app.work2;

/** ScreenConfig under the name the personal-info screen sets (7 that screen). */
public final class ScreenOptions extends ScreenConfig {
    public ScreenOptions(int screen) {
        super(screen);
    }
}
