package app.topup;

/** A screen that shows progress while its work runs (DispatchRunnable kind 1 hides it). */
public interface ProgressPresenter {
    void postState(Enum key, Object value);
}
