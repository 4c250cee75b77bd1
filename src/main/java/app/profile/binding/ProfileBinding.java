package app.profile.binding;

import base.BasePresenter;
import screens.ToolbarScreenModel;
import widgets.Control;
import widgets.Label;
import widgets.ScreenModel;

/**
 * The profile screen's header as its presenter sets it up: the progress (the toolbar's status
 * control), the navigation icon (its start button), the title and the navigation button.
 */
public class ProfileBinding extends ToolbarScreenModel {
    public final Control progress;
    public final Control navigationIcon;
    public final Label title;
    public final Control navigationButton;

    public ProfileBinding(BasePresenter presenter) {
        super(presenter);
        progress = statusControl;
        navigationIcon = startButton;
        title = new Label(this, ScreenModel.tagged("header"));
        navigationButton = new Control(this, ScreenModel.tagged("navigation"));
    }
}
