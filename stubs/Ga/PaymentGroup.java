// Stand-in for the obfuscated Ga.PaymentGroup: a wallet's accounts, grouped by payment method type and then by currency.
package Ga;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PaymentGroup {
    public List accounts;
    public Map methodsByType;

    /** The accounts of this method type in this currency, or null when there are none. */
    public final ArrayList getAccounts(Object methodType, Object currency) {
        if (methodsByType == null) {
            return null;
        }
        Map byCurrency = (Map) methodsByType.get(methodType);
        return byCurrency == null ? null : (ArrayList) byCurrency.get(currency);
    }
}
