package app.booking;

import android.content.Context;

import app.analytics.Analytics;
import app.mvi.ViewHost;
import app.order.BaseOrderSource;
import app.ride.RideContext;
import app.rx.Bindings;
import app.state.ViewState;
import app.view.StateEvent;
import icons.IconProvider;
import order.OrderSource;

/**
 * Base of the offer screens' presenters: the state they show is made first (so the subclass can
 * set its handles while it is built), the offer being shown is kept in offerHolder, and busy tells
 * whether an answer to the offer is on its way.
 */
public abstract class BasePresenter implements app.dispatch2.ScreenPresenter {
    public final ViewHost viewHost;
    public final RideContext context;
    public final OfferHolder offerHolder = new OfferHolder();
    public final ViewState state;
    public Analytics analytics;
    public boolean busy;
    public boolean closed;
    /** The offer screen this presenter is bound to; closing the presenter closes it. */
    private app.work2.BaseScreen screen;
    /** The icons the screens name (ARROW_LEFT ...), from the host's resources. */
    public final IconProvider icons;
    private OfferStrings strings;

    public BasePresenter(ViewHost viewHost) {
        this.viewHost = viewHost;
        this.context = viewHost.rideContext();
        this.icons = new IconProvider((Context) viewHost.host());
        this.state = createState();
    }

    public abstract ViewState createState();

    /** What the screen's controls send. */
    public abstract Bindings bindings();

    /** What the screen's logic tells this presenter. */
    public abstract void onEvent(StateEvent event);

    public final OfferStrings strings() {
        if (strings == null) {
            strings = new OfferStrings((Context) viewHost.host());
        }
        return strings;
    }

    /** Whether this screen shows such an offer; any by default. */
    public boolean canHandle(BaseOrderSource source) {
        return true;
    }

    /** Binds the presenter to its offer screen: the screen's offer events (as its factory makes them) reach onEvent, what the controls send goes to the screen. */
    public final void attach(app.work2.BaseScreen screen) {
        Object offer = screen instanceof app.callbacks2.BaseOrderPresenter ? ((app.callbacks2.BaseOrderPresenter) screen).data : null;
        // Only an offer of the kind the presenters show.
        if (!(offer instanceof BaseOrderSource)) {
            return;
        }
        this.screen = screen;
        screen.view = (key, value) -> {
            if (key instanceof app.events.OfferSoundEvent) {
                onEvent((StateEvent) ((java.util.function.BiFunction) screen.factory).apply(key, value));
            }
        };
        screen.refreshView();
        viewHost.disposables().add(bindings().actions.subscribe(action -> screen.onEvent((app.view.UiEvent) action)));
    }

    /** The offer now shown. */
    public void bindSource(OrderSource order) {
        offerHolder.value = order;
    }

    /** The screen is done: it keeps no offer, and the offer screen it is bound to closes. */
    public void close() {
        closed = true;
        offerHolder.value = null;
        if (screen != null) {
            screen.finish();
        }
    }

    /** Price details: what the offer says about its payment. */
    public static boolean hasPriceDetails(OrderSource order) {
        return order.details() != null;
    }

    /** Trip details: what the offer says about its trip. */
    public static boolean hasTripDetails(OrderSource order) {
        return order.info != null;
    }

    /** The offer shown, null before one is bound and after close. */
    public static final class OfferHolder {
        public OrderSource value;
    }
}
