/*
 * The screen calls ConversationAction and ConversationStep make for progress, state and errors.
 */
package conversation;

/** The order conversation's screen. */
public interface ConversationView {
    void showCustomReason();

    void showPriceChanged();

    void showProgress(boolean shown);

    void showState(Object state);

    void showError(Throwable error);
}
