/*
 * Wraps an address string and loads it into an ImageView as a parsed Uri.
 */
package images;

import android.net.Uri;
import android.widget.ImageView;

/** Where a picture comes from: an address. */
public class ImageSource {
    public final String url;

    protected ImageSource(String url) {
        this.url = url;
    }

    public static ImageSource fromUrl(String url) {
        return new ImageSource(url);
    }

    public void applyTo(ImageView view) {
        // A null url clears the image instead of being parsed.
        view.setImageURI(url == null ? null : Uri.parse(url));
    }
}
