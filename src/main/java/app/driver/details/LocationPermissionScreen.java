/*
 * Base for screens that need location permission. It builds a gd.e_2 tracker and a qe.j_2
 * permission requester. H subscribes the tracker to location updates, G calls tracker.i.e(), and
 * connection events for providers or network make the tracker check again. As W7.a_2 it shows an
 * info dialog, finishes an open LocationRequestScreen, or starts a permission request. Dialog
 * button presses come back through N, keyed by dialog tag.
 */
package app.driver.details;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public abstract class LocationPermissionScreen extends BaseScreen implements W7.a_2 {
    public ra.e_2 locationDialog;
    public final gd.e_2 locationTracker;
    public Runnable pendingAction;
    public qe.j_2 permissionRequester;

    public LocationPermissionScreen(app.context.AppContext context) {
        super(context);
        this.locationTracker = new gd.e_2(this, this.E, false);
        this.permissionRequester = new qe.j_2(this.components);
    }

    @Override
    public void G() {
        // tracker.i.e() runs before super.G, so it precedes lifecycle.m() in the base class.
        locationTracker.i.e();
        super.G();
    }

    @Override
    public void H() {
        super.H();
        gd.e_2 tracker = this.locationTracker;
        qh.k updates = tracker.j.o0.i();
        X5.a_2 callback = new X5.a_2(tracker, 20);
        Of.c_2 onError = vh.e_2.f;
        Dh.F0_2 observer = new Dh.F0_2(callback, onError);
        updates.f(observer);
        // The observer goes to tracker.i rather than to the screen's b, so it is held alongside
        // the tracker's other subscriptions.
        tracker.i.a(observer);
    }

    @Override
    public void M(app.driver.services.ConnectionEvent event) {
        W7.d_2 tracker = locationTracker;
        // Re-check location availability only when providers or connectivity change
        if (event != app.driver.services.ConnectionEvent.LOCATION_PROVIDERS && event != app.driver.services.ConnectionEvent.NETWORK_CONNECTION_CHANGED) {
            return;
        }
        tracker.b(false);
    }

    @Override
    public final void N(String tag, app.dialogs.DialogButton button, app.dialogs.DialogExtras dialog) {
        super.N(tag, button, dialog);
        // The turn-on dialog's result goes to the ra.e_2 built in showLocationDialog, and the info
        // dialog's button runs the action stored by g. Each null check covers the case where the
        // matching method has not run yet.
        if (tag.equals("turnOnLocationFeaturesDialog") && this.locationDialog != null) {
            this.locationDialog.q(button, dialog);
        } else if (tag.equals("locationPermissionInfoDialog") && this.pendingAction != null) {
            this.pendingAction.run();
        }
    }

    public final Q7.l findLocationScreen() {
        Q7.l current = this.v();
        // The screen from v() is returned only if it is non-null, its J flag is false, and its
        // class is exactly LocationRequestScreen; subclasses do not match.
        if (current == null || current.J || !this.v().getClass().equals(LocationRequestScreen.class)) {
            current = null;
        }
        return current;
    }

    public final void showLocationDialog() {
        // The dialog is saved in locationDialog before it is shown, so N can route button presses
        // to it. It asks only for LOCATION_PERMISSION.
        ra.e_2 dialog = locationDialog = new ra.e_2(this.E, Collections.singleton(app.locationstate.LocationRequirement.LOCATION_PERMISSION), new gd.f_2(this, 2), d.a());
        this.w.w.a(new app.work2.DialogSpec("turnOnLocationFeaturesDialog", 0, null, null, null, null, dialog));
    }

    @Override
    public final void g(Runnable pendingAction) {
        // The action waits until the single primary button is pressed. The message joins two texts
        // with a blank line between them.
        this.pendingAction = pendingAction;
        Ad.a_2 texts = this.d;
        app.dialogs.DialogButton button = new app.dialogs.DialogButton(texts.a().L5(), styles.ButtonStyle.PRIMARY);
        ArrayList buttons = new ArrayList<>(1);
        buttons.add(button);
        String title = texts.a().r6();
        String message = Og.n_2.i(texts.a().c7(), "\n\n", texts.a().Q3());
        this.w.w.a(new app.work2.DialogSpec("locationPermissionInfoDialog", 1, title, message, buttons, null, null));
    }

    @Override
    public final void h() {
        Q7.l locationScreen = this.findLocationScreen();
        if (locationScreen != null) {
            locationScreen.f();
        }
    }

    @Override
    public final boolean i(Set set, boolean force) {
        // If D.a(this) is false, no request starts and false is returned. Otherwise the
        // requester's stream is subscribed immediately via i(), its disposable is registered with
        // b, and true is returned.
        if (!this.D.a(this)) {
            return false;
        }
        qe.j_2 requester = this.permissionRequester;
        rh.c_2[] subscriptions = {requester.a(this, new qe.i_2(requester, set, force), new qe.h_2(requester, 11)).i()};
        b.b(subscriptions);
        return true;
    }

    @Override
    public final boolean j() {
        // Uses the same test as h to report whether a live LocationRequestScreen is present.
        return this.findLocationScreen() != null;
    }
}
