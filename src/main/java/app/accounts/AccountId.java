package app.accounts;

/** The id of an account (a location or channel owner); EMPTY stands for none. */
public final class AccountId {
    public static final AccountId EMPTY = new AccountId(0L);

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
    public String toString() {
        return String.valueOf(value);
    }
}
