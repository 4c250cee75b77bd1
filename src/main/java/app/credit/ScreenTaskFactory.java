package app.credit;

import actions.UrlAction;
import actions.UrlActionType;
import app.topup.UrlPresenter;
import app.ui.factory.ActionRunner;

import java.util.function.Supplier;

/**
 * Makes the screen a payment step opens, from the runner's app context: kind 20 the web page
 * screen, opened on the link the step gave.
 */
public final class ScreenTaskFactory implements Supplier<Object> {
    public final int kind;
    public final ActionRunner runner;
    public final String link;

    public ScreenTaskFactory(int kind, ActionRunner runner, String link) {
        this.kind = kind;
        this.runner = runner;
        this.link = link;
    }

    @Override
    public Object get() {
        UrlPresenter screen = new UrlPresenter(new core.AppContext(new core.AppComponent(runner.appContext.permissions.context)));
        screen.handleAction(new UrlAction(UrlActionType.OPEN_URL, link));
        return screen;
    }
}
