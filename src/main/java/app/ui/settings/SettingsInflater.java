package app.ui.settings;

import app.binding.ComponentBuilder;
import app.dispatch2.BaseViewModel;
import app.query.QueryMode;
import app.query.QueryResult;

/**
 * The settings and documents screen's controller (kind 0): its exit button asks to go back, its
 * confirm button to drop the new documents; the screen's states are kept on its model.
 */
public final class SettingsInflater extends app.dispatch2.DefaultRetry {
    public final int kind;

    public SettingsInflater(app.ui.ViewHost host, int kind) {
        super(host);
        this.kind = kind;
    }

    @Override
    public Object createStateHolder() {
        return new BaseViewModel(this);
    }

    @Override
    public subscriptions.Subscription createEventHandlers() {
        ComponentBuilder builder = new ComponentBuilder(this, (mode, value) -> new QueryResult((Enum) mode, value));
        BaseViewModel model = (BaseViewModel) stateHolder;
        builder.mapClicks(model.exitButton, QueryMode.EXIT);
        builder.mapClicks(model.confirmButton, QueryMode.CLEAR_NEW_DOCUMENTS);
        return builder.build();
    }

    /** The screen's states stay on its model; none changes the controller. */
    @Override
    public void onAction(app.presentation.StateEvent event) {
    }
}
