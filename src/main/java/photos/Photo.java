package photos;

import android.net.Uri;
import android.widget.ImageView;

/** A photo the driver took or chose, by its address. */
public final class Photo {
    public final Uri uri;

    public Photo(Uri uri) {
        this.uri = uri;
    }

    public void applyTo(ImageView view) {
        view.setImageURI(uri);
    }
}
