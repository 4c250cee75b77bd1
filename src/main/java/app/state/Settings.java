package app.state;

/**
 * A handle on one element of a screen: whether it is shown and enabled, and whether it is
 * highlighted or waiting (pending). binder tells the view which of its widgets this is.
 */
public class Settings {
    public final ViewState state;
    public final Object binder;
    public boolean visible = true;
    public boolean enabled = true;
    public final Flag highlighted = new Flag(this);
    public final Flag pending = new Flag(this);

    public Settings(ViewState state, Object binder) {
        this.state = state;
        this.binder = binder;
        state.handles.add(this);
    }

    public void setVisible(boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            state.changed(this);
        }
    }

    public void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            state.changed(this);
        }
    }

    /** A yes/no mark of a handle; posting a new value re-renders the handle. */
    public static final class Flag {
        public final Settings owner;
        public Boolean value;

        public Flag(Settings owner) {
            this.owner = owner;
        }

        public void post(Boolean value) {
            this.value = value;
            owner.state.changed(owner);
        }
    }
}
