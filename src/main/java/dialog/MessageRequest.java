package dialog;

import app.actionitems.ActionItem;

/** A message dialog: a title (null for none), its text and its one action. */
public final class MessageRequest {
    public final String title;
    public final String body;
    public final ActionItem target;

    public MessageRequest(String title, String body, ActionItem target) {
        this.title = title;
        this.body = body;
        this.target = target;
    }
}
