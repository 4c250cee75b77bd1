package timesetting;

import android.view.View;
import base.BasePresenter;
import je.SetTimeBinding;
import widgets.Button;
import widgets.Label;
import widgets.TimePicker;

/** The set time screen: a title, the time picker and the set button. The presenter creates the controls; bound, they are the base's (the minutes field and submit). */
public final class TimeSettingScreenModel extends SetTimeBinding {
    public Label title;
    public TimePicker timePicker;
    public Button setTimeButton;

    public TimeSettingScreenModel(BasePresenter presenter) {
        super(presenter);
    }

    /** The presenter's names are its base's controls (the ones the set time screen sets up): the picker is the minutes field, set time is submit. */
    @Override
    public void bind(View root) {
        title = titleView;
        timePicker = inputField;
        setTimeButton = submitButton;
        super.bind(root);
    }
}
