package app.work2;

/** How a screen is framed; kind picks the frame. */
public class ScreenDecorator {
    public final int kind;

    public ScreenDecorator(int kind) {
        this.kind = kind;
    }
}
