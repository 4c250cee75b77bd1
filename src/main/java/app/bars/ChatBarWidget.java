package app.bars;

import android.app.Activity;

/** The chat's bar where a message is typed and sent, looked up by id in its screen's layout on first use. */
public class ChatBarWidget extends widgets.Store {
    public ChatBarWidget(Activity activity, int id) {
        super(activity, id);
    }
}
