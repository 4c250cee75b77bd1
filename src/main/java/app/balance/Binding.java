package app.balance;

import app.widgets.Widget;
import base.BasePresenter;

/** The amount entry screen's views: its close icon and its title. */
public class Binding extends widgets.ScreenModel {
    public final Widget closeIcon;
    public final Widget titleView;

    public Binding(BasePresenter presenter, Widget closeIcon, Widget titleView) {
        super(presenter);
        this.closeIcon = closeIcon;
        this.titleView = titleView;
    }
}
