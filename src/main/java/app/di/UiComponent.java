package app.di;

import app.ui.factory.ActionRunner;

import javax.inject.Provider;

/** The screens' UI parts: the runner that opens screens from a screen. */
public class UiComponent {
    public Provider<ActionRunner> actionRunnerProvider;

    public ActionRunner actionRunner() {
        return actionRunnerProvider.get();
    }
}
