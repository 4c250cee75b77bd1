package app.driverscreens;

import java.util.function.Consumer;

/** Takes the values a screen's combined input gives it: the screen keeps the last one as its arguments. */
public final class ScreenConsumer implements Consumer {
    public final Object screen;
    public final int kind;

    public ScreenConsumer(Object screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        ((Q7.a_2) screen).args = value;
    }
}
