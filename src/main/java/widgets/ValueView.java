package widgets;

import android.view.View;

/** A text view showing one value; a null value shows nothing. */
public class ValueView extends Store {
    public ValueView(View view) {
        super(view);
    }

    public void setValue(Object value) {
        setText(value == null ? null : String.valueOf(value));
    }

    public void setEnabled(boolean enabled) {
        getWrappedView().setEnabled(enabled);
    }
}
