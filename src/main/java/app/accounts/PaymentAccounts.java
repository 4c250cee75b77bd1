package app.accounts;

import java.util.HashMap;

/** A snapshot of the driver's payout accounts, by account id (each a PaymentAccount). */
public final class PaymentAccounts {
    public final HashMap byAccount;

    public PaymentAccounts(HashMap byAccount) {
        this.byAccount = byAccount;
    }
}
