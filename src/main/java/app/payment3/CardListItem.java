package app.payment3;

import app.data.Address;
import app.data.OrderStatus2;
import model.CardBrand;
import app.state.TaggedHolder;
import app.text.Formatting;

/**
 * Wraps a CardInfo under tag 9; equality and hashing use only its cardId.
 */
public final class CardListItem extends TaggedHolder {

    final public String title;

    final public String subtitle;

    /** What the card actions read off the row (delete, refund: its metadata; orders: its payload; edits skip removed rows); set by whoever builds the row. */
    public Object metadata;
    public Object payload;
    public boolean removed;
    /** The card's state at the payment provider (the edit list drops expired cards). */
    public OrderStatus2 status;
    /** The card's top-up details (cards.CardDetails: label, balance, whether a payment needs its CVV); set by whoever builds the row. */
    public Object data;

    public CardListItem(CardInfo info, String title, String subtitle) {
        super(info, 9);
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    final public boolean equals(Object obj) {
        if (obj instanceof CardListItem) {
            // Items with the same cardId are equal even when titles or subtitles differ; cardId
            // must be non-null.
            return ((CardInfo)((CardListItem)obj).value).cardId.equals(((CardInfo)value).cardId);
        }
        // Any object that is not a CardListItem falls back to the parent comparison.
        return super.equals(obj);
    }

    @Override
    final public int hashCode() {
        return ((CardInfo)value).cardId.hashCode();
    }

    final public String getBrandLabel() {
        CardInfo payload = (CardInfo) this.value;
        String type = null;
        Address address = payload.address;
        // With no address, or when fromCode gives null, type stays null and only the last digits
        // are shown.
        CardBrand cardType = address != null ? CardBrand.fromCode(address.code) : null;
        if (cardType != null) {
            // Short brand labels by brand position; unlisted brands use their own text
            switch (cardType.ordinal()) {
                case 0: type = "VISA"; break;
                case 1: type = "MC"; break;
                case 2: type = "AMEX"; break;
                case 3: type = "DISC"; break;
                case 4: type = "JCB"; break;
                case 5: type = "CARTE"; break;
                case 6: type = "DINR"; break;
                case 7: type = "LASER"; break;
                case 8: type = "MSTR"; break;
                case 9: type = "SOLO"; break;
                case 10: type = "SWTCH"; break;
                // Ordinal 11 has no case, so it falls through to the default text.
                case 12: type = "BELKART"; break;
                default: type = cardType.toString();
            }
        }
        String last4 = payload.lastDigits;
        if (type == null) {
            return Formatting.concat("* ", last4);
        } else {
            return Formatting.join(type, " ", Formatting.concat("* ", last4));
        }
    }

    final public String getDisplayName() {
        Address address = ((CardInfo) value).address;
        // Underscores in the address text turn into spaces before it is joined to the brand label.
        return Formatting.join(address != null ? address.toString().replace('_', ' ') : "", "_", getBrandLabel());
    }
}
