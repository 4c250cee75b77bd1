package selection;

import base.BasePresenter;
import screens.ToolbarScreenModel;
import widgets.Label;
import widgets.ListView;
import widgets.ScreenModel;

/** A screen to pick one item of a list, under a header. */
public final class SelectionScreenModel extends app.views.provider.ProviderView {
    public final Label header;
    public final ListView items;

    public SelectionScreenModel(BasePresenter presenter) {
        super(presenter);
        header = title;
        items = new ListView(this, ScreenModel.tagged("items"));
    }
}
