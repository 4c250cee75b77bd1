/*
 * Keeps a choice row's four views, already found, beside the root passed to ItemView.
 */
package cells;

import android.view.View;
import binding.ItemView;
import uikit.ViewElement;

/** The views of a choice row. */
public class ChoiceViewHolder extends ItemView {
    public final ViewElement icon;
    public final ViewElement title;
    public final ViewElement subtitle;
    public final ViewElement checkmark;

    /**
     * The root goes to the superclass first; the four elements are stored as given, null included.
     */
    public ChoiceViewHolder(View root, ViewElement icon, ViewElement title, ViewElement subtitle, ViewElement checkmark) {
        super(root);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.checkmark = checkmark;
    }
}
