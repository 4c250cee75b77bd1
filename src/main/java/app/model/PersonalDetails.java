package app.model;

/** A payout account's personal fields, each encrypted with the account's public key, and its kind. */
public final class PersonalDetails {
    public String firstName;
    public AccountKind kind;
    public String lastName;
    public String phone;
    public String email;
}
