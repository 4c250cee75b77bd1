package menu;

import app.dispatch2.BaseViewModel;
import app.widgets.Filter;

import java.util.function.Function;

import state.StateProperty;

/** The side menu's model: its two lists of rows and the button that folds the second one. */
public final class MenuState extends BaseViewModel {
    public StateProperty leftItems;
    public StateProperty rightItems;
    public Filter toggle;

    public MenuState(Object args) {
        super(args);
    }

    public Filter createToggle(Function finder) {
        return new Filter(this, finder);
    }
}
