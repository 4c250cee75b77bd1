package widgets;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ListAdapter;
import positions.ScrollTarget;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * A list of a screen. The items submitted are kept and shown once the list is bound; a tap on an
 * item comes out on itemClicks and itemSelections. A scroll asked for before the adapter is
 * attached waits in pendingScroll.
 */
public class RecyclerList extends Control {
    public final Qh.h_2<Object> itemClicks = new Qh.h_2<>();
    public final Qh.h_2<Object> itemSelections = itemClicks;
    public final List<Object> items = new ArrayList<>();
    public Object adapter;
    public ScrollTarget pendingScroll;

    public RecyclerList(ScreenModel screen, Function finder) {
        super(screen, finder);
    }

    public void submit(List<?> newItems) {
        items.clear();
        items.addAll(newItems);
        if (adapter != null) {
            ((ListAdapter) adapter).submit(items);
        }
    }

    @Override
    public void bind(View root) {
        super.bind(root);
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            ListAdapter listAdapter = new ListAdapter(itemClicks::e);
            if (list.getLayoutManager() == null) {
                list.setLayoutManager(new LinearLayoutManager(list.getContext()));
            }
            list.setAdapter(listAdapter);
            adapter = listAdapter;
            listAdapter.submit(items);
            if (pendingScroll != null) {
                listAdapter.scrollTo(pendingScroll);
                pendingScroll = null;
            }
        }
    }
}
