package app.model;

/** The Orange Money payout account's personal fields, each encrypted with the account's public key. */
public final class OrangeMoneyDetails {
    public String firstName;
    public String lastName;
    public String phone;
    public String email;
}
