package app.actions;

/** An action scheduled to run later unless it is cancelled first. */
public interface PendingAction {
    void execute();
}
