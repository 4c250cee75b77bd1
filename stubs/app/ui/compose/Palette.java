// Stand-in for Jetpack Compose's default colour set (named app.ui.compose.Palette by the app; Compose is not served).
package app.ui.compose;

public enum Palette {
    DEFAULT
}
