package app.payment3;

/** A screen's state: The card the screen shows, null when none. */
public class CardScreen {
    public Object card;
}
