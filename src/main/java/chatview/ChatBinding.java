package chatview;

import app.ui.images.PlaceholderImage;
import bindings.ViewBinding;
import widgets.HeaderView;

/** The chat screen's widgets: toolbar, divider, send button, header and message input. */
public final class ChatBinding extends ViewBinding {
    public final Toolbar toolbar = new Toolbar();
    public final Divider divider = new Divider();
    public final ActionButton actionButton = new ActionButton();
    public final HeaderView header = new HeaderView();
    public final Input input = new Input();

    /** The top bar: its navigation icon and title. */
    public static final class Toolbar {
        public PlaceholderImage icon;
        public String title;

        public final void setIcon(PlaceholderImage icon) {
            this.icon = icon;
        }

        public final void setTitle(String title) {
            this.title = title;
        }
    }

    /** The line under the toolbar. */
    public static final class Divider {
        public boolean visible = true;

        public final void setVisible(boolean visible) {
            this.visible = visible;
        }
    }

    /** The button that acts on the typed message. */
    public static final class ActionButton {
        public Runnable onClick;

        public final void setOnClick(Runnable onClick) {
            this.onClick = onClick;
        }
    }

    /** The message input field. */
    public static final class Input {
        public String hint;

        public final void setHint(String hint) {
            this.hint = hint;
        }
    }
}
