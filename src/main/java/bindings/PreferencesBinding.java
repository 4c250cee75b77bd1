/*
 * Each nested holder keeps only the last value its setter was given, and the toolbar's back button
 * keeps a Runnable that click runs on demand.
 */
package bindings;

import graphics.Icon;

/** The settings list's widgets: toolbar icon, title, the line under it and the back button. */
public final class PreferencesBinding extends ViewBinding {
    public final Image icon = new Image();
    public final Text title = new Text();
    public final Divider divider = new Divider();
    public final Button backButton = new Button();

    public static final class Image {
        public Icon image;

        public final void setImage(Icon image) {
            this.image = image;
        }
    }

    public static final class Text {
        public String text;

        public final void setText(String text) {
            this.text = text;
        }
    }

    public static final class Divider {
        /**
         * Starts true, so the line under the title shows until setVisible(false) is called.
         */
        public boolean visible = true;

        public final void setVisible(boolean visible) {
            this.visible = visible;
        }
    }

    public static final class Button {
        public Runnable onClick;

        public final void setOnClick(Runnable onClick) {
            this.onClick = onClick;
        }

        public final void click() {
            // A click before setOnClick, or after setOnClick(null), does nothing instead of
            // failing.
            if (onClick != null) {
                onClick.run();
            }
        }
    }
}
