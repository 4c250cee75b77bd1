package app.payout;

/** The screens' resume-to-pause span under the name the provider screens use (app.payouts'). */
public final class PayoutStore extends app.payouts.PayoutStore {
    public PayoutStore(Object owner) {
        super(owner);
    }
}
