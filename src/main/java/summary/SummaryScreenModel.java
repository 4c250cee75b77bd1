package summary;

import base.BasePresenter;
import screens.ToolbarScreenModel;
import widgets.Label;

/** A summary screen of three texts. The presenter creates the controls. */
public final class SummaryScreenModel extends ToolbarScreenModel {
    public Label title;
    public Label subtitle;
    public Label details;

    public SummaryScreenModel(BasePresenter presenter) {
        super(presenter);
    }
}
