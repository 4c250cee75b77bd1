package app.tasks2;

import androidx.recyclerview.widget.RecyclerView;

/** Keeps a list's current item in the middle: d() scrolls to an item, e() tells which one is nearest the centre. */
public interface l {
    void d(int position, RecyclerView recyclerView);

    int e(RecyclerView.LayoutManager layoutManager);
}
