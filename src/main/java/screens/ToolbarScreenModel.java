package screens;

import base.BasePresenter;
import widgets.Control;
import widgets.ScreenModel;

/**
 * A screen with a toolbar: its start (back) and end buttons and a status control, found by the
 * tags "start", "end" and "status". A screen may put its own controls in their place.
 */
public class ToolbarScreenModel extends ScreenModel {
    public Control startButton;
    public Control endButton;
    public Control statusControl;

    public ToolbarScreenModel(BasePresenter presenter) {
        super(presenter);
        startButton = new Control(this, ScreenModel.tagged("start"));
        endButton = new Control(this, ScreenModel.tagged("end"));
        statusControl = new Control(this, ScreenModel.tagged("status"));
    }
}
