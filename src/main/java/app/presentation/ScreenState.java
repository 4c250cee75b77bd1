/*
 * View-model holder whose constructor only forwards args to BaseViewModel; its eight public fields
 * are not set by this constructor and are assigned from outside before use.
 */
package app.presentation;

import app.dispatch2.BaseViewModel;

import app.screen.Fetcher;
import app.screen.Filter;
import app.screen.Router;
import app.screen.ScreenArgs;
import app.screen.Source;

public final class ScreenState extends BaseViewModel {
    public Source dialogs;
    public Source primaryInput;
    public Source secondaryInput;
    public Source tertiaryInput;
    public Fetcher quaternaryInput;
    public Filter timer;
    public Source navigator;
    public Router router;

    public ScreenState(ScreenArgs args) {
        super(args);
    }
}
