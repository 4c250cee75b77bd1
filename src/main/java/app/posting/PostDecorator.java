package app.posting;

import app.work2.ScreenDecorator;

/** The frame of a web post screen. */
public class PostDecorator extends ScreenDecorator {
    public PostDecorator(int kind) {
        super(kind);
    }
}
