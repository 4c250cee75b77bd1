package je;

import base.BasePresenter;
import screens.ToolbarScreenModel;
import widgets.Button;
import widgets.Control;
import widgets.Label;
import widgets.TimePicker;
import widgets.ScreenModel;

/** The set time screen's controls as its presenter sets them up: back, title, the minutes field and submit. */
public class SetTimeBinding extends ToolbarScreenModel {
    public final Control backButton;
    public final Label titleView;
    public final TimePicker inputField;
    public final Button submitButton;

    public SetTimeBinding(BasePresenter presenter) {
        super(presenter);
        backButton = startButton;
        titleView = new Label(this, ScreenModel.tagged("title"));
        inputField = new TimePicker(this, ScreenModel.tagged("input"));
        submitButton = new Button(this, ScreenModel.tagged("submit"));
    }
}
