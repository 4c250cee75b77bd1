/*
 * An account value keyed by id alone: equals and hashCode ignore name, so same-id accounts with
 * different names match, and two null ids are equal.
 */
package app.accounts;

import app.model.AccountId;

import java.util.Objects;

/** An account, equal to another with the same id. */
public final class Account {
    public final AccountId id;
    public final String name;

    public Account(AccountId id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Account && Objects.equals(((Account) o).id, id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
