package app.topup;

/** A screen with an action control whose state it shows (DispatchRunnable kind 2 enables it again). */
public interface ActionPresenter {
    void postState(Enum key, Object value);
}
