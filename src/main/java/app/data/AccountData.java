package app.data;

/** The driver's account as the backend keeps it: full name, photo (base64 image) and licence. */
public final class AccountData {
    public String fullName;
    public String avatar;
    public String license;

    /** A copy to edit and save. */
    public AccountData copy() {
        AccountData copy = new AccountData();
        copy.fullName = fullName;
        copy.avatar = avatar;
        copy.license = license;
        return copy;
    }

    /** All fields, so two accounts with equal texts hold the same data. */
    @Override
    public String toString() {
        return "AccountData(fullName=" + fullName + ", avatar=" + avatar + ", license=" + license + ")";
    }
}
