package app.preorders.ui;

import android.app.Activity;

import app.widgets.ListWidget;
import app.widgets.Widget;

import com.lanviren.taxi.driver.R;

/** The pre-orders screen's views, on the activity it is shown in. */
public final class PreordersView {
    public final Widget backButton;
    public final Widget titleLabel;
    public final Widget subtitleLabel;
    public final Widget historyIcon;
    public final Widget historyLabel;
    /** The order/offer switch, and the list of jobs of the chosen kind. */
    public final ListWidget filterList;
    public final ListWidget jobsList;

    public PreordersView(Activity activity) {
        backButton = new Widget(activity.findViewById(R.id.preordersBack));
        titleLabel = new Widget(activity.findViewById(R.id.title));
        subtitleLabel = new Widget(activity.findViewById(R.id.preordersSubtitle));
        historyIcon = new Widget(activity.findViewById(R.id.historyIcon));
        historyLabel = new Widget(activity.findViewById(R.id.historyLabel));
        filterList = new ListWidget(activity, R.id.filterList);
        jobsList = new ListWidget(activity, R.id.jobsList);
    }
}
