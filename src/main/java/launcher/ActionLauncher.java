package launcher;

import app.actionitems.ActionItem;
import dialog.MessageRequest;
import view.ActionSink;

/** Shows a message dialog on a screen's dialog queue. */
public final class ActionLauncher {
    private ActionLauncher() {
    }

    public static void launch(String title, String body, ActionItem target, ActionSink queue) {
        queue.apply(new MessageRequest(title, body, target));
    }
}
