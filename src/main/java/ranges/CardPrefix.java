package ranges;

/** The first digits of a card number. */
public final class CardPrefix {
    public final String digits;

    public CardPrefix(String digits) {
        this.digits = digits;
    }
}
