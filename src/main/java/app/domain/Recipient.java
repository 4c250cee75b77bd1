package app.domain;

import app.model.AccountId;

/** A driver credit can be sent to: the account, the name and the phone or vehicle number found. */
public final class Recipient {
    public final AccountId accountId;
    public final String name;
    public final String phoneNumber;
    public final String vehicleNumber;

    public Recipient(AccountId accountId, String name, String phoneNumber, String vehicleNumber) {
        this.accountId = accountId;
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.vehicleNumber = vehicleNumber;
    }

    /** As a list row reads it: the name, then the phone and vehicle numbers found. */
    @Override
    public String toString() {
        return name + "  " + phoneNumber + "  " + vehicleNumber;
    }
}
