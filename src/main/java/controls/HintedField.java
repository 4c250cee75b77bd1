/*
 * Extends a value field: setting the label or note re-renders at once, and the placeholder state
 * is built with render as its callback.
 */
package controls;

import widgets.ScreenModel;

import java.util.function.Function;

/** An edited field with a label above, a placeholder inside and a note below. */
public class HintedField extends ValueField {
    public final State<String> placeholder = new State<>(null, this::render);
    private String label;
    private String note;

    public HintedField(ScreenModel screen, Function finder) {
        super(screen, finder);
    }

    public void setLabel(String label) {
        this.label = label;
        render();
    }

    public void setNote(String note) {
        this.note = note;
        render();
    }

    @Override
    protected void render() {
        super.render();
        // Only text views show the placeholder, as their hint; any bound view still takes the
        // label as its content description.
        if (view instanceof android.widget.TextView) {
            ((android.widget.TextView) view).setHint(placeholder.get());
        }
        if (view != null) {
            view.setContentDescription(label);
        }
    }
}
