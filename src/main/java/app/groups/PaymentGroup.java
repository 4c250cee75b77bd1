package app.groups;

import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A wallet's payment accounts: all of them, and by payment method and then by region (currency).
 */
public class PaymentGroup {
    public final String id;
    public final List accounts;
    public final Map methodsByType;

    public PaymentGroup(String id, List accounts, Map methodsByType) {
        this.id = id;
        this.accounts = accounts;
        this.methodsByType = methodsByType;
    }

    /** The accounts of this method in this region, or null when there are none. */
    public final ArrayList getAccounts(Object method, Object region) {
        if (methodsByType == null) {
            return null;
        }
        Map byRegion = (Map) methodsByType.get(method);
        return byRegion == null ? null : (ArrayList) byRegion.get(region);
    }

    /**
     * The accounts of a payment method (an app.data.PaymentMethod) in the region of a currency code, as the top-up
     * screen's card list asks for them: the group keeps them under the PaymentMethod3 of that name and the Region.
     */
    public final ArrayList find(Object method, Object currencyCode) {
        return getAccounts(app.data.PaymentMethod3.valueOf(((Enum<?>) method).name()), new app.data.Region((String) currencyCode));
    }

    public final ArrayList listMethods(Object method, Object region) {
        return getAccounts(method, region);
    }

    /** The first account of this method in this region; fails when the group has none. */
    public final qh.r_2<Object> observeMethod(Object method, Object region) {
        return qh.r_2.from(Single.fromCallable(() -> {
            ArrayList found = getAccounts(method, region);
            if (found == null || found.isEmpty()) {
                throw new IllegalStateException("No " + method + " account for " + region);
            }
            return found.get(0);
        }));
    }
}
