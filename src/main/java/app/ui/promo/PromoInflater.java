package app.ui.promo;

import android.content.Context;

import app.binding.ComponentBuilder;
import app.binding.PromoBinding;
import app.driver.DispatchingBiFunction;
import app.events4.TrialAction;
import app.strings.StringTable;

/**
 * The promo card's controller (kind 2: the floating button's promo): a title, a description, an
 * action and a close button; close sends EXIT and the action TRY_IT, as TrialEvents.
 */
public final class PromoInflater extends app.dispatch2.DefaultRetry {
    public final int kind;
    public final PromoBinding binding;

    public PromoInflater(app.ui.ViewHost host, int kind) {
        super(host);
        this.kind = kind;
        this.binding = (PromoBinding) stateHolder;
    }

    public StringTable getStrings() {
        return new StringTable((Context) viewHost.host());
    }

    @Override
    public Object createStateHolder() {
        return new PromoBinding(this);
    }

    @Override
    public subscriptions.Subscription createEventHandlers() {
        ComponentBuilder builder = new ComponentBuilder(this, new DispatchingBiFunction(9));
        PromoBinding model = (PromoBinding) stateHolder;
        builder.mapClicks(model.closeView, TrialAction.EXIT);
        builder.mapClicks(model.actionView, TrialAction.TRY_IT);
        return builder.build();
    }

    /** The promo card hears no state events of its own. */
    @Override
    public void onAction(app.presentation.StateEvent event) {
    }
}
