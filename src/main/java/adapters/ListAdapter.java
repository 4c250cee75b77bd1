/*
 * Backs a RecyclerView with a plain item list: submit swaps the whole list and redraws every row,
 * each row is a TextView showing String.valueOf(item), and a tap passes the bound item to onClick.
 * The attached RecyclerView is kept from attach to detach so scrollTo can move it, and scrollTo
 * does nothing while detached.
 */
package adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import positions.ScrollTarget;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * A list's adapter: one row a item, showing the item's text; a tap hands the item to onClick.
 * scrollTo moves the list it is attached to.
 */
public class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Object> items = new ArrayList<>();
    private final Consumer<Object> onClick;
    /**
     * Null whenever the adapter is not attached to a RecyclerView.
     */
    private RecyclerView list;

    public ListAdapter(Consumer<Object> onClick) {
        this.onClick = onClick;
    }

    public void submit(List<?> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyChanged();
    }

    public void notifyChanged() {
        notifyDataSetChanged();
    }

    public void scrollTo(ScrollTarget target) {
        if (list != null) {
            list.scrollToPosition(target.position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        list = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        list = null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        ((TextView) holder.itemView).setText(String.valueOf(item));
        // The item is captured at bind time, so a tap reports the item that row showed even if the
        // list changes before a rebind.
        holder.itemView.setOnClickListener(v -> onClick.accept(item));
    }

    /** A constant's name in words, as a row reads it (RECENT_JOBS reads "Recent jobs"). */
    public static String words(Enum<?> item) {
        // Locale.ROOT keeps the lowercasing independent of the device language, and an enum name
        // always has a first character for charAt(0).
        String words = item.name().replace('_', ' ').toLowerCase(java.util.Locale.ROOT);
        return Character.toUpperCase(words.charAt(0)) + words.substring(1);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
