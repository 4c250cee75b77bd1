package app.dispatch2;

/** The presenter of a screen's entry view, as the offer screens' factories make it. */
public interface ScreenPresenter {
}
