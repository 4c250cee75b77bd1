package app.model;

/** The MTN payout account's personal fields, each encrypted with the account's public key. */
public final class MtnDetails {
    public String firstName;
    public String lastName;
    public String phone;
    public String email;
}
