package start;

import base.BasePresenter;
import screens.ToolbarScreenModel;
import widgets.Button;
import widgets.Control;
import widgets.Label;
import widgets.RecyclerList;

/** The start screen: options to pick from, a hint, two buttons, refresh and an empty view. The presenter creates the controls. */
public final class StartScreenModel extends ToolbarScreenModel {
    public Control refreshButton;
    public Label hint;
    public Button firstButton;
    public Button secondButton;
    public Control emptyView;
    public RecyclerList options;

    public StartScreenModel(BasePresenter presenter) {
        super(presenter);
    }
}
