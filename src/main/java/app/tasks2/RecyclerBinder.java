/*
 * Interface that maps a ListItem to a view type and binds a view type against a RecyclerView.
 */
package app.tasks2;

import app.list.ListItem;

import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerBinder {

    int getItemViewType(ListItem item);

    void bindView(int viewType, RecyclerView host);
}
