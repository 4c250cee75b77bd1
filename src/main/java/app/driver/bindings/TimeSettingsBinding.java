package app.driver.bindings;

import base.BasePresenter;
import screens.ToolbarScreenModel;
import widgets.Button;
import widgets.Control;
import widgets.Label;
import widgets.ScreenModel;

/** The time check screen's controls as its presenter sets them up: header, title, message and the action button. */
public class TimeSettingsBinding extends ToolbarScreenModel {
    public final Control headerView;
    public final Label titleView;
    public final Label messageView;
    public final Button actionButton;

    public TimeSettingsBinding(BasePresenter presenter) {
        super(presenter);
        headerView = new Control(this, ScreenModel.tagged("header"));
        titleView = new Label(this, ScreenModel.tagged("title"));
        messageView = new Label(this, ScreenModel.tagged("message"));
        actionButton = new Button(this, ScreenModel.tagged("action"));
    }
}
