package app.payment3;

/** A provider's page's screen (the mobile-money page's): what it ended with (paid), null until then or when closed without it. */
public class CardScreen {
    public Object card;
}
