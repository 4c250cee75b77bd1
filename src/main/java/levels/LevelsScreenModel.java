package levels;

import base.BasePresenter;
import screens.ToolbarScreenModel;
import widgets.RecyclerList;

/** The driver levels screen: the list of levels. The presenter creates the controls. */
public final class LevelsScreenModel extends app.views.about.AboutView {
    public RecyclerList levels;

    public LevelsScreenModel(BasePresenter presenter) {
        super(presenter);
    }
}
