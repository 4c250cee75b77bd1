package timesetting;

import base.BasePresenter;
import je.SetTimeBinding;
import widgets.Button;
import widgets.Label;
import widgets.TimePicker;

/** The set time screen: a title, the time picker and the set button. The presenter creates the controls. */
public final class TimeSettingScreenModel extends SetTimeBinding {
    public Label title;
    public TimePicker timePicker;
    public Button setTimeButton;

    public TimeSettingScreenModel(BasePresenter presenter) {
        super(presenter);
    }
}
