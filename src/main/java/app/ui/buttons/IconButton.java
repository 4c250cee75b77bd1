package app.ui.buttons;

import app.ui.Value;
import app.ui.images.PlaceholderImage;

/** A button shown as an icon, with its spoken description; it may be hidden. */
public class IconButton {
    public final Value<PlaceholderImage> icon = new Value<>(null);
    public final Value<String> description = new Value<>(null);
    public final Value<Boolean> visible = new Value<>(Boolean.TRUE);

    public void setIcon(PlaceholderImage image) {
        icon.set(image);
    }

    public void setDescription(String text) {
        description.set(text);
    }

    public void setVisible(boolean shown) {
        visible.set(shown);
    }
}
