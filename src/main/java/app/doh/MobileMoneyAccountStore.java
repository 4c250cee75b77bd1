package app.doh;

import app.model.AccountId;
import io.reactivex.rxjava3.core.Maybe;
import java.util.concurrent.ConcurrentHashMap;

/** The mobile money accounts known for the driver's wallet accounts, by wallet account. */
public final class MobileMoneyAccountStore {
    public final ConcurrentHashMap<AccountId, Object> accounts = new ConcurrentHashMap<>();

    /** The account stored for the wallet account, or nothing. */
    public final qh.ResultValue lookup(AccountId accountId) {
        return qh.ResultValue.wrap(Maybe.fromOptional(java.util.Optional.ofNullable(accounts.get(accountId))));
    }
}
