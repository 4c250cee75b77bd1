package timer;

import android.text.format.DateUtils;

import app.driver.details.TaximeterControl;
import resources.Resources;
import time.TimeSource;
import timing.BaseTimer;
import widgets.ValueView;

/**
 * The taximeter's trip timer: ticks on the taximeter's handler, reads time from the session's
 * ticker and shows the counted time as h:mm:ss on the taximeter view.
 */
public final class StateTimer extends BaseTimer {
    public final TaximeterControl control;
    public final TimeSource ticker;
    public final int kind;

    public StateTimer(TaximeterControl control, Resources handler, TimeSource ticker, int kind) {
        super(handler);
        this.control = control;
        this.ticker = ticker;
        this.kind = kind;
    }

    @Override
    public long now() {
        return ticker != null ? ticker.currentTimeMillis() : super.now();
    }

    @Override
    public void onTick(Long value) {
        ((ValueView) control.view.time).setValue(value == null ? null : DateUtils.formatElapsedTime(value / 1000L));
    }
}
