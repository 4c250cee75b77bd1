package app.chat;

import app.data.ScreenConfig;
import app.engine.Engine;

/** The message shown for the reason the backend refused an account update. */
public final class ChatMessageFactory {
    private ChatMessageFactory() {
    }

    /** The engine's failure text; details, when given, follow it on a line of their own. */
    public static String create(Engine engine, ScreenConfig reason, String details) {
        String message = engine.failureMessage();
        return details == null || details.isEmpty() ? message : message + "\n" + details;
    }
}
