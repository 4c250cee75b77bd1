package app.views.about;

import base.BasePresenter;
import screens.ToolbarScreenModel;
import widgets.Control;
import widgets.Label;
import widgets.ScreenModel;

/** The levels screen as the options screen sets it up: its back icon, its about text and its about button. */
public abstract class AboutView extends ToolbarScreenModel {
    public final Control navigationIcon;
    public final Label description;
    public final Control actionButton;

    protected AboutView(BasePresenter presenter) {
        super(presenter);
        navigationIcon = startButton;
        actionButton = endButton;
        description = new Label(this, ScreenModel.tagged("description"));
    }
}
