/*
 * Keeps the three views of a dated record row beside the root given to ItemView.
 */
package cells;

import android.view.View;
import binding.ItemView;
import uikit.ViewElement;

/** The views of a dated record row. */
public class RecordViewHolder extends ItemView {
    public final ViewElement dateText;
    public final ViewElement label;
    public final ViewElement description;

    /**
     * Stores the elements unchecked, in the order the caller passes them.
     */
    public RecordViewHolder(View root, ViewElement dateText, ViewElement label, ViewElement description) {
        super(root);
        this.dateText = dateText;
        this.label = label;
        this.description = description;
    }
}
