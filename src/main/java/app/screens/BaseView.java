package app.screens;

import app.dispatch2.BaseViewModel;

/** The screen model base under the name the dashboard uses. */
public class BaseView extends BaseViewModel {
    public BaseView(Object args) {
        super(args);
    }
}
