package app.balance;

import app.widgets.Widget;

/** The amount entry screen's views: its close icon and its title. */
public final class Binding {
    public final Widget closeIcon;
    public final Widget titleView;

    public Binding(Widget closeIcon, Widget titleView) {
        this.closeIcon = closeIcon;
        this.titleView = titleView;
    }
}
