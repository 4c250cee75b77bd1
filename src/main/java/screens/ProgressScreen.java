package screens;

/** A screen with a progress indicator. */
public class ProgressScreen {
    public final Progress progress = new Progress();

    public static final class Progress {
        public boolean shown;

        public void setShown(boolean shown) {
            this.shown = shown;
        }
    }
}
