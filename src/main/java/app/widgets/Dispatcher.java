package app.widgets;

import app.dialogs.ChoiceOptions;

/** Where a screen model's dialogs are shown (its dialog channel). */
public interface Dispatcher {
    void show(ChoiceOptions options);
}
