package app.preorders.ui;

import app.widgets.ListWidget;
import app.widgets.Widget;

/** The pre-orders screen's views; set when the screen's view is put together. */
public final class PreordersView {
    public Widget backButton;
    public Widget titleLabel;
    public Widget subtitleLabel;
    public Widget historyIcon;
    public Widget historyLabel;
    /** The order/offer switch, and the list of jobs of the chosen kind. */
    public ListWidget filterList;
    public ListWidget jobsList;
}
