package app.presenters;

import app.dispatch2.BaseViewModel;

/** A screen's view model of handles: app.dispatch2.BaseViewModel under the name the wallet settings screen uses. */
public abstract class BasePresenter extends BaseViewModel {
    public BasePresenter(Object args) {
        super(args);
    }
}
