// Stand-in for the obfuscated enum B7.CardStatus: where a stored card stands with the payment provider.
package B7;

public enum CardStatus {
    ACCEPTED,
    ACCEPTED_PENDING
}
