package view;

import android.view.ViewGroup;
import list.ItemHolder;

/** Creates the holder of a row type. */
public interface HolderFactory {
    ItemHolder createHolder(ViewGroup parent, int viewType);
}
