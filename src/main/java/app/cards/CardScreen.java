package app.cards;

/** A screen's state: The card screen's result, null until it ends. */
public class CardScreen {
    public Object result;
}
