package cards;

import model.CardData;

/** A saved card as the top up shows it: its label, its balance and whether a payment needs its CVV. */
public final class CardDetails {
    public final String label;
    public final CardData balance;
    public final boolean requiresCvv;

    public CardDetails(String label, CardData balance, boolean requiresCvv) {
        this.label = label;
        this.balance = balance;
        this.requiresCvv = requiresCvv;
    }
}
