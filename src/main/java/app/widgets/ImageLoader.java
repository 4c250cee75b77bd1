package app.widgets;

import android.widget.ImageView;
import com.bumptech.glide.Glide;

/** Loads an image (a URL, a file, a resource...) into its view with Glide. */
public final class ImageLoader {
    public final ImageView view;
    public final int kind;

    public ImageLoader(ImageView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    public void load(Object source) {
        Glide.with(view).load(source).into(view);
    }
}
