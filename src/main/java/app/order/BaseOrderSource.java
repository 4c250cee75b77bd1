package app.order;

/** An order or offer as an offer screen is asked whether it can show it. */
public interface BaseOrderSource {
}
