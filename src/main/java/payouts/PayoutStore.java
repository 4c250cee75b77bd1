package payouts;

/** The payout side of the account session. */
public class PayoutStore {
    public final Object accountSession;

    public PayoutStore(Object accountSession) {
        this.accountSession = accountSession;
    }
}
