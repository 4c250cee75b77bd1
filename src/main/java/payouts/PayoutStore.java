package payouts;

/**
 * The offer on screen: the account session it belongs to, the clock offers expire by, the slot
 * showing the offer (an offers.OfferSlot), and the order shown in it. Showing an order opens its
 * offer screen (app.callbacks2.IncomingOfferScreen) on its activity (DriverInstantOfferActivity,
 * over the activity in front, or once one is: the app may be in the background), through the
 * screens' runner, in the app context the session was built in.
 */
public class PayoutStore {
    public final Object accountSession;
    public final Object clock;
    public Object offer;
    public Object shown;
    public boolean animated;
    public app.context.AppContext context;
    public app.ui.factory.ActionRunner runner;

    public PayoutStore(Object accountSession, Object clock, Object offer) {
        this.accountSession = accountSession;
        this.clock = clock;
        this.offer = offer;
    }

    /** Shows the order in the offer slot. */
    public void show(Object order, boolean animated) {
        this.shown = order;
        this.animated = animated;
        if (runner != null) {
            app.callbacks2.IncomingOfferScreen screen = new app.callbacks2.IncomingOfferScreen(context, (app.offers.OrderSource) order);
            this.offer = new offers.OfferSlot(screen, order);
            java.util.function.Supplier<Object> kept = () -> screen;
            // Closed before its activity opened (the activity takes it over as it does), it opens none.
            screen.onFinish = () -> runner.requests.values().removeIf(request -> request[1] == kept);
            runner.run(screen, kept, code -> ((app.session.DriverHost) runner.host).openDriverActivity(
                    com.lanviren.taxi.driver.view.DriverInstantOfferActivity.class, (Integer) code, app.navigation.TransitionType.RIGHT_TO_LEFT)).i();
        }
    }

    /** Takes the offer off the slot; the action, when given, runs afterwards. */
    public void dismiss(Runnable then) {
        if (offer instanceof offers.OfferSlot) {
            ((app.work2.Screen) ((offers.OfferSlot) offer).screen).finish();
        }
        this.offer = null;
        this.shown = null;
        if (then != null) {
            then.run();
        }
    }
}
