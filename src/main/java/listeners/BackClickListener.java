package listeners;

import app.events4.MenuChoiceAction;
import app.events4.MenuChoiceEvent;
import preferences.PreferencesList;

/** The back button of a preferences list (kind 19: the settings menu): the menu is left. */
public final class BackClickListener implements Runnable {
    public final PreferencesList view;
    public final int kind;

    public BackClickListener(PreferencesList view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.dispatch(new MenuChoiceEvent(MenuChoiceAction.EXIT, null));
    }
}
