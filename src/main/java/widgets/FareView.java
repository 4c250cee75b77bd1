package widgets;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import status.MessageLevel;

/** The taximeter's fare text; an error level shows it in red. */
public final class FareView extends ValueView {
    public FareView(View view) {
        super(view);
    }

    public void setLevel(MessageLevel level) {
        ((TextView) getWrappedView()).setTextColor(level == MessageLevel.ERROR ? Color.RED : Color.BLACK);
    }
}
