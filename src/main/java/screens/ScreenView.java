package screens;

import base.ViewHost;

/**
 * The view of a presenter's screen: binding holds its widgets; render shows a state the presenter
 * sent.
 */
public abstract class ScreenView {
    public final ViewHost host;
    public Object binding;
    /** Where what the user does on the view goes: its presenter's handleAction. */
    public java.util.function.Consumer<base.Action> actions;

    public ScreenView(ViewHost host) {
        this.host = host;
    }

    public abstract void render(Object kind, Object value);
}
