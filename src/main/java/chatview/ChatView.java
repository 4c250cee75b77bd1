package chatview;

import app.ride.RideContext;
import app.ui.bindings.IconSet;
import base.Action;
import base.ViewHost;
import bindings.ViewBinding;
import screens.ScreenView;

import java.util.function.Consumer;

/** The chat screen's view: its binding, icons and texts; actions go to the set handler. */
public final class ChatView extends ScreenView {
    public boolean showSubtitle;
    public boolean showHeader;
    public final RideContext rideContext;
    public final IconSet icons = new IconSet();
    public Consumer<Action> actionHandler;
    /** The same binding as the view's, under its own type. */
    public final ViewBinding binding;

    public ChatView(ViewHost host) {
        super(host);
        this.binding = new ChatBinding();
        super.binding = this.binding;
        this.rideContext = new RideContext();
    }

    public final void dispatch(Action action) {
        if (actionHandler != null) {
            actionHandler.accept(action);
        }
    }

    @Override
    public void render(Object kind, Object value) {
    }
}
