package app.ui.presenter;

import base.BasePresenter;
import screens.ToolbarScreenModel;
import widgets.Label;
import widgets.ListView;

/** The info screen: a title and a list of items. The presenter creates the controls. */
public final class InfoScreenModel extends ToolbarScreenModel {
    public Label title;
    public ListView items;

    public InfoScreenModel(BasePresenter presenter) {
        super(presenter);
    }
}
