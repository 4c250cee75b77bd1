package app.driver.ui;

import android.view.View;
import binding.ItemView;
import uikit.ViewElement;

/** The views of a row showing the picked option or a prompt. */
public class SelectionViewHolder extends ItemView {
    public final ViewElement title;
    public final ViewElement icon;

    public SelectionViewHolder(View root, ViewElement title, ViewElement icon) {
        super(root);
        this.title = title;
        this.icon = icon;
    }
}
