// Stand-in for Jetpack Compose's text paint (named app.ui.compose.Brush by the app; Compose is not served): a colour of a palette.
package app.ui.compose;

public final class Brush {
    public final int color;
    public final Palette palette;

    public Brush(int color, Palette palette) {
        this.color = color;
        this.palette = palette;
    }
}
