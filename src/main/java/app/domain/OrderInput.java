package app.domain;

/** The order an order screen is opened with. */
public interface OrderInput extends app.screen.ScreenData {
}
