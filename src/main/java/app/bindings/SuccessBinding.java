package app.bindings;

import app.widgets.TextModel;

/** What the success screen shows: its close icon, title, message and two buttons' labels. */
public final class SuccessBinding {
    public final IconModel closeIcon = new IconModel();
    public final TextModel title = new TextModel();
    public final TextModel message = new TextModel();
    public final TextModel logoutButton = new TextModel();
    public final TextModel contactButton = new TextModel();

    /** An icon of the binding that its screen sets; the view shows the last one set. */
    public static final class IconModel {
        public graphics.Icon icon;

        public void set(graphics.Icon icon) {
            this.icon = icon;
        }
    }
}
