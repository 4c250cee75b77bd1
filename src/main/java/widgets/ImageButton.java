/*
 * A control that shows a photo on its image view, redrawn through render each time the photo is
 * set.
 */
package widgets;

import photos.Photo;

import java.util.function.Function;

/** A tappable picture (a profile photo). */
public class ImageButton extends Control {
    private Photo photo;

    public ImageButton(ScreenModel screen, Function finder) {
        super(screen, finder);
    }

    public void setPhoto(Photo photo) {
        this.photo = photo;
        render();
    }

    public Photo getPhoto() {
        return photo;
    }

    @Override
    protected void render() {
        super.render();
        // Runs after the base render, so a set photo replaces any icon that render drew; a null
        // photo clears the image.
        if (view instanceof android.widget.ImageView) {
            android.widget.ImageView image = (android.widget.ImageView) view;
            if (photo == null) {
                image.setImageDrawable(null);
            } else {
                photo.applyTo(image);
            }
        }
    }
}
