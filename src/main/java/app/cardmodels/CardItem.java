package app.cardmodels;

/** A saved card as shown in a list. */
public class CardItem {
    public final String id;
    public final String title;

    public CardItem(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String cardId() {
        return id;
    }
}
