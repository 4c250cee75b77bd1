package app.providers;

import java.util.Collection;
import java.util.HashMap;

/**
 * Payment groups by account id: those sent and waiting, and those the server confirmed; every
 * change of the confirmed ones is published.
 */
public class PaymentGroupProvider {
    public final HashMap pendingGroups = new HashMap();
    public final HashMap confirmedGroups = new HashMap();
    public final ValueRelay<Collection> observer = new ValueRelay<>();
}
