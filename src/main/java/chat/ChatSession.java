package chat;

import io.reactivex.rxjava3.core.Maybe;
import messaging.IncomingMessage;

import java.io.IOException;
import java.util.function.Consumer;

/**
 * The chat with dispatch: its own login (the session token opens it), the messages shown, and
 * the screen drawing them while attached. The app's account session (app.chat.ChatSession) is one:
 * the session's login opens it.
 */
public class ChatSession extends app.sessions.Session {
    /** Shown after the loaded messages: the input hint, then the typing row. */
    public static final Object EXTRA_ITEM_FIRST = new Object();
    public static final Object EXTRA_ITEM_SECOND = new Object();

    public boolean authorized;
    public boolean loggedIn;
    public String token;
    public Object profile;
    public boolean loaded;
    /** Where outgoing chat messages go; null while the chat link is down. */
    public volatile Consumer<IncomingMessage> sender;
    /** Draws the messages; null while no screen is attached. */
    public Runnable renderer;
    public int renders;

    /** Opens the chat with the session token; open tells whether the driver is let in. */
    public void open(String token, boolean open) {
        this.token = token;
        this.loggedIn = open;
    }

    public void setAuthorized(boolean authorized) {
        this.authorized = authorized;
        this.loggedIn = authorized;
    }

    /** Takes the profile the chat login answered with; notify redraws an attached screen. */
    public void applyProfile(Object profile, boolean notify) {
        this.profile = profile;
        if (notify && isAttached()) {
            render();
        }
    }

    /** Sends the message when subscribed and gives it back; fails when the chat link is down. */
    public qh.g_2<IncomingMessage> send(IncomingMessage message) {
        return qh.g_2.from(Maybe.fromCallable(() -> {
            Consumer<IncomingMessage> link = sender;
            if (link == null) {
                throw new IOException("No chat link to send " + message);
            }
            link.accept(message);
            return message;
        }));
    }

    public boolean isAttached() {
        return renderer != null;
    }

    public void render() {
        renders++;
        if (renderer != null) {
            renderer.run();
        }
    }
}
