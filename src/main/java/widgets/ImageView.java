/*
 * Shows an image source on the control's image view; setImage stores it and redraws.
 */
package widgets;

import images.ImageSource;

import java.util.function.Function;

/** A picture of a screen, shown from an image source. */
public class ImageView extends Control {
    private ImageSource image;

    public ImageView(ScreenModel screen, Function finder) {
        super(screen, finder);
    }

    public void setImage(ImageSource image) {
        this.image = image;
        render();
    }

    @Override
    protected void render() {
        super.render();
        // A null image leaves the view as it is; a set one is drawn after any base icon.
        if (image != null && view instanceof android.widget.ImageView) {
            image.applyTo((android.widget.ImageView) view);
        }
    }
}
