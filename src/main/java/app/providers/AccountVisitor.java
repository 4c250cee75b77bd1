package app.providers;

import app.model.AccountId;
import java.util.function.BiConsumer;

/**
 * Visits a card provider's entries by account (kind 0): the entry kept under the given account is
 * what it finds.
 */
public final class AccountVisitor implements BiConsumer<Object, Object> {
    public final int kind;
    public final CardProvider provider;
    public final AccountId account;
    public Object found;

    public AccountVisitor(int kind, CardProvider provider, AccountId account) {
        this.kind = kind;
        this.provider = provider;
        this.account = account;
    }

    @Override
    public void accept(Object key, Object entry) {
        if (account != null && account.equals(key)) {
            found = entry;
        }
    }
}
