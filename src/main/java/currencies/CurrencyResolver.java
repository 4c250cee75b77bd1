package currencies;

import app.data.ContactEntry;

/** The currency the driver's amounts are in, as the profile's money settings name it (none without them). */
public final class CurrencyResolver {
    public static ContactEntry resolve(Object metrics) {
        return metrics instanceof ContactEntry ? (ContactEntry) metrics : null;
    }

    private CurrencyResolver() {
    }
}
