package app.model;

/**
 * Id of an account; DEFAULT is the dispatch service's own account.
 */
public final class AccountId implements Comparable<AccountId>, app.domain.AccountId {
    public static final AccountId DEFAULT = new AccountId(0L);
    /** No account (no recipient chosen). */
    public static final AccountId NONE = new AccountId(-1L);

    public final long value;

    public AccountId(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AccountId && ((AccountId) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public int compareTo(AccountId other) {
        return Long.compare(value, other.value);
    }

    /** The id's number, as logs, messages and keys name the account. */
    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
