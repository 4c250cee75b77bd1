package feed;

import binding.ListPosition;

import java.util.ArrayList;
import java.util.List;

/** The feed's items, its scroller once the list is shown, and a position waiting for it. */
public class FeedAdapter {
    public final List<Object> items = new ArrayList<>();
    public ListPosition pendingPosition;
    public Object scroller;

    public void setItems(List<?> newItems) {
        items.clear();
        items.addAll(newItems);
    }
}
