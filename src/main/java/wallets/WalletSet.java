package wallets;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/** The driver's wallets by id, and how their details are loaded. */
public class WalletSet {
    public final Map<Object, Object> entries = new LinkedHashMap<>();
    public final Loader loader;

    public WalletSet(Loader loader) {
        this.loader = loader;
    }

    public interface Loader {
        /** Loads the given wallets' details; gives the list of them. */
        qh.r_2 loadAll(Collection<Object> wallets);
    }
}
