/*
 * Turns incoming values into TaximeterControl updates, with kind choosing the handling. Kinds 0
 * and 3 ignore their value and refresh. Kind 1 copies the driver profile's currency into
 * defaultZone. Kind 2 toggles a delayed refresh task. Any other kind takes the value as an Event
 * and stores it as the last position before refreshing.
 */
package app.driver.details;

import app.data.ContactList;
import domain.Event;
import app.rx.bridge.SingletonHolder;
import resources.Resources;
import tasks.RefreshTask;
import th.f_2;

public final class StateChangeListener implements f_2 {
    public final TaximeterControl owner;
    public final int kind;

    /**
     * kind is fixed at construction, so one instance always takes the same branch.
     */
    public StateChangeListener(TaximeterControl owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object arg) {
        switch (kind) {
            case 0:
                SingletonHolder event = ((SingletonHolder) arg);
                this.owner.refresh();
                return;
            case 1:
                SingletonHolder holder = ((SingletonHolder) arg);
                TaximeterControl taximeterControl3 = this.owner;
                ContactList contactList = (ContactList) taximeterControl3.session.driverProfile;
                // With no driver profile, neither defaultZone nor the display changes.
                if (contactList != null) {
                    taximeterControl3.defaultZone = contactList.currency;
                    taximeterControl3.refresh();
                }
                return;
            case 2:
                boolean hasOptimal0 = (Boolean) arg;
                TaximeterControl taximeterControl1 = this.owner;
                RefreshTask runnable1 = taximeterControl1.refreshTask;
                Resources resources1 = taximeterControl1.resources;
                // A false value schedules refreshTask 10 000 ms later. A true value cancels any
                // pending run, sets online and updates at once.
                if (!hasOptimal0) {
                    // A later false call schedules the task again without removing an earlier
                    // pending one.
                    resources1.postDelayed(runnable1, 10000L);
                    return;
                } else {
                    resources1.removeCallbacks(runnable1);
                    taximeterControl1.online = true;
                    taximeterControl1.refresh();
                    return;
                }
            case 3:
                SingletonHolder data = ((SingletonHolder) arg);
                this.owner.refresh();
                return;
            default:
                // Covers kind 4 and every other kind; a value that is not an Event fails the cast.
                Event location = (Event) arg;
                TaximeterControl taximeterControl = this.owner;
                taximeterControl.lastPosition = location;
                taximeterControl.refresh();
                return;
        }
    }
}
