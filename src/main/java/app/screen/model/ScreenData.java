package app.screen.model;

/** Two texts of a message: first and second, filled into it in that order. */
public final class ScreenData {
    public final String first;
    public final String second;

    public ScreenData(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
