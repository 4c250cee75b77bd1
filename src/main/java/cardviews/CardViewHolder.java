/*
 * Keeps the six views of one card row, handed in already found, next to the root view that the
 * ItemView superclass receives.
 */
package cardviews;

import android.view.View;
import binding.ItemView;
import uikit.ViewElement;

/** The views of a card row. */
public class CardViewHolder extends ItemView {
    public final ViewElement icon;
    public final ViewElement title;
    public final ViewElement subtitle;
    public final ViewElement badge;
    public final ViewElement actions;
    public final ViewElement button;

    /**
     * Passes root to ItemView before storing the rest; none of the elements is checked for null.
     */
    public CardViewHolder(View root, ViewElement icon, ViewElement title, ViewElement subtitle, ViewElement badge, ViewElement actions, ViewElement button) {
        super(root);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.badge = badge;
        this.actions = actions;
        this.button = button;
    }
}
