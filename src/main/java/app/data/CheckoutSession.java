package app.data;

import app.model.AccountId;

import java.util.ArrayList;

/**
 * A checkout as it starts: the paying account, the chosen method, its session and settings, and
 * the items being paid for.
 */
public final class CheckoutSession {
    public final AccountId accountId;
    public final PaymentMethod paymentMethod;
    public final SessionInfo sessionInfo;
    public final ArrayList items;
    public final SessionInfo settings;

    public CheckoutSession(AccountId accountId, PaymentMethod paymentMethod, SessionInfo sessionInfo,
                           ArrayList items, SessionInfo settings) {
        this.accountId = accountId;
        this.paymentMethod = paymentMethod;
        this.sessionInfo = sessionInfo;
        this.items = items;
        this.settings = settings;
    }
}
