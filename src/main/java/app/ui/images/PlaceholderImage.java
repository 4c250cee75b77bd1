package app.ui.images;

/** An image named by key, shown where no loaded picture is at hand. */
public final class PlaceholderImage {
    public final String key;

    public PlaceholderImage(String key) {
        this.key = key;
    }
}
