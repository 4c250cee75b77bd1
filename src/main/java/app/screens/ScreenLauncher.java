package app.screens;

import app.actionitems.ActionItem;
import app.dialogs.ChoiceOptions;
import app.widgets.Dispatcher;

import java.util.Collections;

/** Shows a screen model's messages. */
public final class ScreenLauncher {
    private ScreenLauncher() {
    }

    /** A message (title may be null) with its one action, on the screen's dialogs. */
    public static void showMessage(String title, String message, ActionItem action, Dispatcher dialogs) {
        dialogs.show(new ChoiceOptions(0, title, message, Collections.singletonList(action), null));
    }
}
