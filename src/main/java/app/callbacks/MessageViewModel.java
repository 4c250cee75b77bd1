package app.callbacks;

/** What an activity's message area shows. */
public final class MessageViewModel {
    public final MessageState messageState = new MessageState();

    /** The message on screen; reset clears it. */
    public static final class MessageState {
        public String title;
        public String message;

        public void reset() {
            title = null;
            message = null;
        }
    }
}
