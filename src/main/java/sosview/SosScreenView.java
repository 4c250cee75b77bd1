/*
 * Builds the SOS screen from its layout and turns taps into SosActions: either number sends CALL
 * with its shown text, and cancel sends CANCEL with no value. render fills the two numbers and, on
 * START_TIMER, sets a deadline from the given delay in milliseconds and starts a countdown that
 * reposts itself on the handler until the deadline passes.
 */
package sosview;

import android.app.Activity;
import android.widget.TextView;

import actions.SosAction;
import actions.SosActionType;
import base.ViewHost;
import calls.PhoneHelper;
import com.lanviren.taxi.driver.R;
import handlers.MainHandler;
import screens.ScreenView;
import viewstate.GroupKind;

/** The SOS screen: the two numbers, either called when tapped, the seconds left before the main number is called, and cancel. */
public final class SosScreenView extends ScreenView {
    public final MainHandler handler;
    public final PhoneHelper phoneHelper;
    public final TextView mainNumber;
    public final TextView secondaryNumber;
    public final TextView timer;
    /**
     * Deadline on the uptimeMillis clock, so changing the wall-clock time does not move it.
     */
    public long callAt;

    public SosScreenView(ViewHost host, MainHandler handler, PhoneHelper phoneHelper) {
        super(host);
        this.handler = handler;
        this.phoneHelper = phoneHelper;
        Activity activity = host.getActivity();
        activity.setContentView(R.layout.sos_screen);
        this.mainNumber = activity.findViewById(R.id.sos_main_number);
        this.secondaryNumber = activity.findViewById(R.id.sos_secondary_number);
        this.timer = activity.findViewById(R.id.sos_timer);
        // A number tapped is called at once.
        mainNumber.setOnClickListener(v -> call(mainNumber));
        secondaryNumber.setOnClickListener(v -> call(secondaryNumber));
        activity.findViewById(R.id.sos_cancel).setOnClickListener(v -> actions.accept(new SosAction(SosActionType.CANCEL, null)));
    }

    void call(TextView number) {
        actions.accept(new SosAction(SosActionType.CALL, number.getText().toString()));
    }

    @Override
    public void render(Object kind, Object value) {
        if (kind == GroupKind.SET_MAIN_NUMBER) {
            mainNumber.setText((String) value);
        } else if (kind == GroupKind.SET_SECONDARY_NUMBER) {
            secondaryNumber.setText((String) value);
        } else if (kind == GroupKind.START_TIMER) {
            callAt = android.os.SystemClock.uptimeMillis() + (Long) value;
            tick();
        }
    }

    /** Shows the whole seconds left, once a second until none is. */
    void tick() {
        long left = callAt - android.os.SystemClock.uptimeMillis();
        // Rounds up to whole seconds: 2500 ms left shows 3, 1 ms shows 1, and anything at or past
        // the deadline shows 0.
        timer.setText(String.valueOf(Math.max(0L, (left + 999L) / 1000L)));
        if (left > 0L) {
            // Waits a full second, or only the remainder when less is left, so the final tick runs
            // at the deadline and shows 0.
            handler.postDelayed(this::tick, Math.min(left, 1000L));
        }
    }
}
