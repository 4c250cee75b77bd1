package list;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** A list row's view holder. */
public class ItemHolder extends RecyclerView.ViewHolder {
    public ItemHolder(View itemView) {
        super(itemView);
    }
}
