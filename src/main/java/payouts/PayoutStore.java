package payouts;

/**
 * The offer on screen: the account session it belongs to, the clock offers expire by, the slot
 * showing the offer, and the order shown in it.
 */
public class PayoutStore {
    public final Object accountSession;
    public final Object clock;
    public final Object offer;
    public Object shown;
    public boolean animated;

    public PayoutStore(Object accountSession, Object clock, Object offer) {
        this.accountSession = accountSession;
        this.clock = clock;
        this.offer = offer;
    }

    /** Shows the order in the offer slot. */
    public void show(Object order, boolean animated) {
        this.shown = order;
        this.animated = animated;
    }

    /** Takes the offer off the slot; the action, when given, runs afterwards. */
    public void dismiss(Runnable then) {
        this.shown = null;
        if (then != null) {
            then.run();
        }
    }
}
