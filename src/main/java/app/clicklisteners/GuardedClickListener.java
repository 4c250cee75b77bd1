package app.clicklisteners;

import android.os.SystemClock;
import android.view.View;

/** Runs the task on a click, ignoring a click that follows the previous one within 500 ms (a double tap). */
public final class GuardedClickListener implements View.OnClickListener {
    public final Runnable task;
    private long lastClick = -1;

    public GuardedClickListener(Runnable task) {
        this.task = task;
    }

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (lastClick >= 0 && now - lastClick < 500) {
            return;
        }
        lastClick = now;
        task.run();
    }
}
