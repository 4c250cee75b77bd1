package app.actions;

/** An action run with a mode number. */
public interface Action {
    void perform(int mode);
}
