package app.base;

/** Something the driver did on a screen, as the offer screens take it (app.events.Action is one). */
public interface Action extends app.mvp.Action {
}
