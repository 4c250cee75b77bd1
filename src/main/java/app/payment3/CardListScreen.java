package app.payment3;

/** A screen's state: The card chosen in the list, null when none. */
public class CardListScreen {
    public Object selection;
}
