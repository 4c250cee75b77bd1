package screens;

import base.ViewHost;

/**
 * The view of a presenter's screen: binding holds its widgets; render shows a state the presenter
 * sent.
 */
public abstract class ScreenView {
    public final ViewHost host;
    public Object binding;

    public ScreenView(ViewHost host) {
        this.host = host;
    }

    public abstract void render(Object kind, Object value);
}
