package app.selection;

/** A picked option and the screen built for it. */
public final class ScreenSelection {
    public final Object option;
    public final Object screen;

    public ScreenSelection(Object option, Object screen) {
        this.option = option;
        this.screen = screen;
    }
}
