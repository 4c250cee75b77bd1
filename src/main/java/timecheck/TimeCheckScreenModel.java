package timecheck;

import base.BasePresenter;
import app.driver.bindings.TimeSettingsBinding;
import widgets.Button;
import widgets.Label;

/** The time check screen: where the time comes from, server and phone time, the zone and the settings and verify buttons. The presenter creates the controls. */
public final class TimeCheckScreenModel extends TimeSettingsBinding {
    public Label sourceLabel;
    public Label statusControl;
    public Label deviceTime;
    public Label timeZoneLabel;
    public Button settingsButton;
    public Button verifyButton;

    public TimeCheckScreenModel(BasePresenter presenter) {
        super(presenter);
    }
}
