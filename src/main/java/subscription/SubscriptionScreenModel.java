package subscription;

import base.BasePresenter;
import screens.ToolbarScreenModel;
import widgets.Control;
import widgets.Label;
import widgets.ListView;

/** The subscription screen: the schedule and priority panels with their rows, or an empty text. The presenter creates the controls. */
public final class SubscriptionScreenModel extends ToolbarScreenModel {
    public Label emptyText;
    public Control schedulePanel;
    public Label header;
    public Label scheduleRemaining;
    public ListView scheduleRows;
    public Control priorityPanel;
    public Label priorityExpiry;
    public Label priorityRemaining;
    public ListView priorityRows;

    public SubscriptionScreenModel(BasePresenter presenter) {
        super(presenter);
    }
}
