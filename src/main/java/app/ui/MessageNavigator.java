package app.ui;

import app.requests.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

/** Shows a screen's dialogs: the message dialogs asked for, in order, and the ones still open. */
public class MessageNavigator {
    public final Qh.h_2<Object> actions = new Qh.h_2<>();
    public final List<Object> shown = new ArrayList<>();

    /** A message with one button; its action's event (if any) goes to actions when it is pressed. */
    public void showMessage(String title, String message, RequestBuilder request) {
        shown.add(new Message(title, message, request));
    }

    public static final class Message {
        public final String title;
        public final String message;
        public final RequestBuilder request;

        public Message(String title, String message, RequestBuilder request) {
            this.title = title;
            this.message = message;
            this.request = request;
        }
    }
}
