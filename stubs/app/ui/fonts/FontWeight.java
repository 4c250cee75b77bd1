// Stand-in for Jetpack Compose's FontWeight (named app.ui.fonts.FontWeight by the app; Compose is not served).
package app.ui.fonts;

public enum FontWeight {
    REGULAR(400),
    MEDIUM(500),
    HEAVY(800);

    public final int weight;

    FontWeight(int weight) {
        this.weight = weight;
    }
}
