package widgets;

import android.view.View;

import java.util.function.Function;

/** A time picker: each time the user sets comes out on timeChanges as minutes of the day. */
public class TimePicker extends Control {
    public final Qh.h_2<Object> timeChanges = valueChanges;

    public TimePicker(ScreenModel screen, Function finder) {
        super(screen, finder);
    }

    @Override
    public void bind(View root) {
        super.bind(root);
        if (view instanceof android.widget.TimePicker) {
            ((android.widget.TimePicker) view).setOnTimeChangedListener((picker, hour, minute) -> timeChanges.e(hour * 60 + minute));
        }
    }
}
