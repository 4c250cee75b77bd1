package app.order;

import app.model.AccountId;

/** The driver an order is assigned to: the driver's account. */
public final class DriverInfo {
    public final AccountId accountId;

    public DriverInfo(AccountId accountId) {
        this.accountId = accountId;
    }
}
