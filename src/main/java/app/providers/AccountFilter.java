package app.providers;

import app.model.AccountId;

import java.util.Map;
import java.util.function.Predicate;

/**
 * Passes the entries kept under one account's group id; kind tells which provider asks (0
 * followers, 1 dps, 2 transit, 3 fpm, 4 nested, 5 samples), and all apply the same test.
 */
public final class AccountFilter implements Predicate<Map.Entry> {
    public final AccountId accountId;
    public final int kind;

    public AccountFilter(AccountId accountId, int kind) {
        this.accountId = accountId;
        this.kind = kind;
    }

    @Override
    public boolean test(Map.Entry entry) {
        return accountId.equals(entry.getKey());
    }
}
