package profile;

/** A profile row showing an account's title and subtitle. */
public final class ProfileItem {
    public final Account account;

    public ProfileItem(Account account) {
        this.account = account;
    }

    /** What the row shows of the account. */
    public static final class Account {
        public final String title;
        public final String subtitle;

        public Account(String title, String subtitle) {
            this.title = title;
            this.subtitle = subtitle;
        }
    }
}
