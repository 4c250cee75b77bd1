package tasks;

import app.driver.details.TaximeterControl;

/** Refreshes the taximeter of an order when run (posted again whenever its order changes). */
public final class RefreshTask implements Runnable {
    public final TaximeterControl control;
    public final int kind;

    public RefreshTask(TaximeterControl control, int kind) {
        this.control = control;
        this.kind = kind;
    }

    @Override
    public void run() {
        control.refresh();
    }
}
