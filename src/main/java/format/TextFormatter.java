/*
 * Picks an account update error's message from the string engine. An invalid or already used phone
 * or email each have their own text, an invalid name gets the engine's notice, and any other error
 * gets the generic message.
 */
package format;

import app.data.ScreenConfig;
import app.screen.model.ScreenContent;
import app.strings.Engine;

/** The text of an account update error, for the contact it is about. */
public final class TextFormatter {
    private TextFormatter() {
    }

    /**
     * A null error throws NullPointerException at the switch.
     */
    public static String format(Engine engine, ScreenConfig error, ScreenContent content) {
        switch (error) {
            case PHONE_INVALID:
                return engine.phoneInvalidMessage();
            case EMAIL_INVALID:
                return engine.emailInvalidMessage();
            case PHONE_TAKEN:
                return engine.phoneInUseMessage();
            case EMAIL_TAKEN:
                return engine.emailInUseMessage();
            case NAME_INVALID:
                return engine.getNotice();
            default:
                return engine.errorGenericMessage();
        }
    }
}
