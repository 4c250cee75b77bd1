package app.history;

import app.order.OrderRecord;
import app.settings.DisplaySettings;
import app.text.DateFormatter;

/** One row of the job history: the order, its position, whether it is selected, and how to show it. */
public final class HistoryItem {
    public final OrderRecord record;
    public final int index;
    public final boolean selected;
    public final DisplaySettings settings;
    public final DateFormatter dateFormatter;

    public HistoryItem(OrderRecord record, int index, boolean selected, DisplaySettings settings, DateFormatter dateFormatter) {
        this.record = record;
        this.index = index;
        this.selected = selected;
        this.settings = settings;
        this.dateFormatter = dateFormatter;
    }
}
