package graphics;

import android.widget.ImageView;

/** A named icon and the drawable resource that draws it (0 when the app has none). */
public final class Icon implements app.graphics.Icon, catalog.IconRef {
    public final String name;
    public final int drawableRes;

    public Icon(String name, int drawableRes) {
        this.name = name;
        this.drawableRes = drawableRes;
    }

    @Override
    public void applyTo(ImageView view) {
        if (drawableRes != 0) {
            view.setImageResource(drawableRes);
        }
        view.setContentDescription(name);
    }
}
