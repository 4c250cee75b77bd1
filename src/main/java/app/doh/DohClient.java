package app.doh;

import app.model.AccountId;
import app.rx.subjects.Source;
import io.reactivex.rxjava3.core.Maybe;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The DoH requests' client: its answers, or the error that ended them, go out on subject. It also
 * keeps the Pix accounts its answers named, by wallet account.
 */
public class DohClient {
    public final Source subject = new Source();
    public final ConcurrentHashMap<AccountId, Object> accounts = new ConcurrentHashMap<>();

    /** The Pix account known for the wallet account, or nothing. */
    public final qh.ResultValue lookup(AccountId accountId) {
        return qh.ResultValue.wrap(Maybe.fromOptional(java.util.Optional.ofNullable(accounts.get(accountId))));
    }
}
