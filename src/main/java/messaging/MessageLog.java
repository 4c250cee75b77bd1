package messaging;

/** The level unhandled messages are logged at (0 debug, 1 info, 2 warn). */
public final class MessageLog {
    public static int level = 1;

    private MessageLog() {
    }
}
