package app.graphics;

/** An icon that can draw itself in an image view. */
public interface Icon {
    void applyTo(android.widget.ImageView view);
}
