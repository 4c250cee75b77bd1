/*
 * A dashboard screen view that exposes its widgets, switches, settings holder and three Filter
 * operations as public fields. OperationResultHandler reads statusView, firstOperation and
 * secondOperation from these fields through its presenter.
 */
package app.dashboard;

import app.screens.BaseView;

import app.widgets.Filter;
import app.widgets.ScreenArgs;
import app.widgets.Settings2;
import app.widgets.Source;
import app.widgets.SwitchWidget;

public final class DashboardPresenter extends BaseView {
    public Source secondProvider;
    public Source thirdProvider;
    public Source statusView;
    public SwitchWidget modeSwitch;
    public Source statsCard;
    public Settings2 demoModeHolder;
    public SwitchWidget dataHolder;

    public Filter defaultOperation;

    public Filter firstOperation;
    public Filter secondOperation;

    /**
     * Only forwards the screen arguments to BaseView; every widget field stays null until
     * something else assigns it.
     */
    public DashboardPresenter(ScreenArgs screenArgs) {
        super(screenArgs);
    }
}
