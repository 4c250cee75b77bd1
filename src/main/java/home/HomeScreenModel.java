package home;

import base.BasePresenter;
import screens.ToolbarScreenModel;
import widgets.Button;
import widgets.Control;
import widgets.Label;
import widgets.RecyclerList;

/** The driver's main screen: status toggle, map toggles, zone details, work stats, block panel and the buttons to the other screens. The presenter creates the controls. */
public final class HomeScreenModel extends ToolbarScreenModel {
    public Control messagesButton;
    public Button backToTripButton;
    public RecyclerList messages;
    public Control blockPanel;
    public Label blockReason;
    public Label blockUntil;
    public Button scheduledJobsButton;
    public Label workTime;
    public Label workStats;
    public Control driversToggle;
    public Control trafficToggle;
    public Button workingRadiusButton;
    public Label zoneName;
    public Label zoneDuration;
    public Label zoneRating;
    public Label zoneEarnings;
    public Label zoneMinimum;
    public Control heatmapToggle;
    public Button sosButton;
    public Button walletButton;

    public HomeScreenModel(BasePresenter presenter) {
        super(presenter);
    }
}
