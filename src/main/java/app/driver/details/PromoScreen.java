/*
 * Screen for a floating promo button whose visibility follows promo events. createRoot must run
 * before onStart, because onStart reads the PromoLoader that createRoot stores in `uiState`. On
 * start the screen requests promos for the floating-button placement through the session API, maps
 * the reply twice, and passes each item to a TaggedDispatcher bound to this screen. handleEvent
 * then sets `promoEnabled` and refreshes the view. createView binds fixed title, description,
 * action and close-icon resources.
 */
package app.driver.details;

import app.adapters.ConvertAdapter;
import app.binding.PromoBinding;
import app.bridge.MultiWrapper;
import app.context.AppContext;
import app.data.PromoPlacement;
import app.data.PromoRequest;
import app.di.DataModule;
import app.dispatch2.DefaultRetry;
import app.events4.TrialAction;
import app.events4.TrialEvent;
import app.net.ApiProvider;
import app.promo.PromoLoader;
import app.promo.PromoSource;
import app.rx.Binder;
import app.reactive.binder.MappedBinder;
import app.reactive.binder.PeekBinder;
import app.reactive.disposable.Message;
import app.reactive.functions.SchedulerHolder;
import app.rx.Hooks;
import app.session.di.SessionApi;
import app.session.di.SessionComponents;
import app.strings.StringTable;
import app.ui.Action;
import app.ui.ViewHost;
import app.ui.promo.PromoInflater;
import app.util.MappingFunction;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class PromoScreen extends BaseScreen {
    public boolean promoEnabled;
    public PromoLoader uiState;

    public PromoScreen(AppContext context) {
        super(context);
    }

    @Override
    public final void onStart() {
        super.onStart();
        PromoLoader loader = uiState;
        PromoPlacement placement = PromoPlacement.PROMO_FLOATING_BUTTON;
        // Unwraps the MultiWrapper that createRoot placed on the loader to reach the PromoSource
        // and its API.
        PromoSource source = (PromoSource) ((MultiWrapper) loader.source).target;
        // The request asks only for the floating-button placement.
        ArrayList list = new ArrayList<>();
        list.add(placement);
        PromoRequest request = new PromoRequest();
        request.placements = list;
        Binder response = ((SessionApi) source.api).service.fetchPromos(request);
        MappingFunction mapping = new MappingFunction(25);
        Binder mapped = Hooks.onBinder(new MappedBinder(response, mapping, 1));
        ConvertAdapter converter = new ConvertAdapter(15);
        Binder converted = Hooks.onBinder(new MappedBinder(mapped, converter, 1));
        TaggedDispatcher dispatcher = new TaggedDispatcher(this, 0);
        // The real work happens in the peek stage, where the dispatcher sees each converted item;
        // the subscriber itself ignores items and routes errors to the shared error consumer. The
        // subscription is kept in `subscriptions` alongside the screen's others.
        Message[] messages = {Hooks.onBinder(new PeekBinder(converted, dispatcher, 2)).subscribe(SchedulerHolder.EMPTY_CONSUMER, SchedulerHolder.ERROR_CONSUMER)};
        subscriptions.addAll(messages);
    }

    @Override
    public final void handleEvent(Action action) {
        // Ordinal 0 hides the promo and ordinal 1 shows it, each followed by a refresh; any other
        // action is ignored and leaves the view untouched.
        int ordinal = ((TrialAction) ((TrialEvent) action).action).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                return;
            }
            promoEnabled = true;
            refreshView();
            return;
        }
        promoEnabled = false;
        refreshView();
    }

    @Override
    public final void createRoot(SessionComponents components) {
        ApiProvider apiProvider = (ApiProvider) ((DataModule) components.parent.module).apiProvider.get();
        // Throws if the provider supplied null, so a PromoSource is never built around a missing
        // ApiProvider.
        Preconditions.checkNotNullFromProvides(apiProvider);
        PromoSource source = new PromoSource(apiProvider);
        MultiWrapper wrapper = new MultiWrapper(source, 26);
        PromoLoader loader = new PromoLoader();
        loader.source = wrapper;
        uiState = loader;
    }

    @Override
    public final DefaultRetry createView(ViewHost host) {
        PromoInflater inflater = new PromoInflater(host, 2);
        StringTable strings = inflater.getStrings();
        PromoBinding binding = (PromoBinding) inflater.binding;
        binding.titleView.bind(strings.promoTitle());
        binding.descriptionView.bind(strings.promoDescription());
        binding.actionView.bind(strings.promoAction());
        // The close button uses the icon stored under the "CROSS" key.
        binding.closeView.bind(inflater.icons.get("CROSS"));
        return inflater;
    }
}
