package photos;

import android.widget.ImageView;

/** A photo the driver took or chose, as a screen shows it (the profile's app.image.ImageData is one). */
public interface Photo {
    void applyTo(ImageView view);
}
