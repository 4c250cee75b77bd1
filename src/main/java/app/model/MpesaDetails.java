package app.model;

/** The M-Pesa payout account's personal fields, each encrypted with the account's public key. */
public final class MpesaDetails {
    public String firstName;
    public String lastName;
    public String phone;
    public String email;
}
