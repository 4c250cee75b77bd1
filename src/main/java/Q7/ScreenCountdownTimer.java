package Q7;

import app.driver.details.TimeSettingsPresenter;
import app.events.TimeSettingsEvent;
import handlers.MainHandler;
import timing.CountdownTimer;
import util.TimeSource;

/**
 * A screen's once-a-second timer on the given clock. Kind 2 is the time screen's: each tick (the
 * clock's time, counted up from 0, corrected by the time sync's offset) is shown as the correct time, in the phone's zone.
 */
public final class ScreenCountdownTimer extends CountdownTimer {
    public final Object owner;
    public final int kind;

    public ScreenCountdownTimer(Object owner, MainHandler handler, TimeSource clock, int kind) {
        super(handler, clock == null ? null : clock::now);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onTick(Long value) {
        if (kind == 2 && value != null) {
            // The correct time is the phone's clock corrected by the server's offset (its time sync).
            long correct = value + ((TimeSettingsPresenter) owner).component.timeSync.getOffset();
            ((TimeSettingsPresenter) owner).postEvent(TimeSettingsEvent.SHOW_CORRECT_TIME, new events.ServerTime(correct, java.util.TimeZone.getDefault().getOffset(correct)));
        }
    }
}
