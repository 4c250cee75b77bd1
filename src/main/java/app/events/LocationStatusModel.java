/*
 * Pairs a WalletSection status with a boolean that the constructor receives as
 * locationManuallyEnabled and exposes as enabled.
 */
package app.events;

import app.wallet.WalletSection;

public final class LocationStatusModel {

    public final WalletSection status;
    public final boolean enabled;

    public LocationStatusModel(WalletSection status, boolean locationManuallyEnabled) {
        this.status = status;
        enabled = locationManuallyEnabled;
    }
}
