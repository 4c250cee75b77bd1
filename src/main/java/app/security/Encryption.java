package app.security;

/** Encrypts the payout accounts' personal fields. */
public interface Encryption {
}
