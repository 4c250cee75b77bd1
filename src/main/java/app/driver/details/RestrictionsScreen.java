/*
 * Shows the restrictions held by an oc.a_2 bound in bindComponents. It handles three actions: run
 * an item's d() by index, close, or record the denied request in preferences and close. In request
 * mode, H also tells the view the user may not skip when any item's c() is true.
 */
package app.driver.details;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Optional;

public final class RestrictionsScreen extends BaseScreen {
    public final boolean requestMode;
    public oc.a_2 restrictions;

    public RestrictionsScreen(app.context.AppContext context, boolean requestMode) {
        super(context);
        this.requestMode = requestMode;
        F = new ha.i_2(20);
    }

    @Override
    public final void handleEvent(app.ui.Action event) {
        app.events.Action action = (app.events4.RestrictionEvent) event;
        switch (((app.events4.RestrictionAction) action.kind).ordinal()) {
            case 0:
                ((i8.a_2) this.restrictions.b.get((Integer) action.payload)).d();
                return;
            case 1:
                f();
                return;
            case 2: {
                Z7.n_2 settings = this.restrictions.a;
                // The string "true" is stored under pref_restrictions_request_denied. The same
                // value is then pushed into that key's subject, if there is one, so current
                // subscribers see it; without a subject only the stored value changes.
                String value = String.valueOf(true);
                N7.f_2 preferences = settings.a;
                preferences.b.a("pref_restrictions_request_denied", value);
                qh.m_2 subject = (Qh.o_2) preferences.a.get("pref_restrictions_request_denied");
                if (subject != null) {
                    subject.e(Optional.ofNullable(value));
                }
                f();
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void H() {
        super.H();
        Collection items = this.restrictions.b;
        // The view receives the items mapped through ie.a_2(6) and the requestMode flag before the
        // blocking check runs.
        q(app.events.RestrictionsEvent.SET_RESTRICTIONS_DATA, J9.a_2.x(items, new ie.a_2(6)));
        q(app.events.RestrictionsEvent.SET_REQUEST_MODE, Boolean.valueOf(this.requestMode));
        if (this.requestMode) {
            // A null collection counts as empty. The loop stops at the first item whose c() is
            // true: for c() values [false, true, true] it stops at the second item and sends
            // DISALLOW_TO_SKIP once.
            Iterator iterator = (items == null ? Collections.EMPTY_LIST : items).iterator();
            Object blocking = null;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (((i8.a_2) next).c()) {
                    blocking = next;
                    break;
                }
            }
            // A restriction that cannot be skipped keeps the user on this screen
            if (blocking != null) {
                p(app.events.RestrictionsEvent.DISALLOW_TO_SKIP);
            }
        }
    }

    @Override
    public final void bindComponents(qd.a_2 components) {
        // H and handleEvent both dereference restrictions, so they rely on this binding having run
        // first.
        this.restrictions = (oc.a_2) components.b.E.get();
    }

    @Override
    public final F8.k o(u8.c_2 parent) {
        Hd.c_2 restrictionsView = new Hd.c_2(parent, 1);
        Id.a_2 layout = (Id.a_2) restrictionsView.b;
        layout.w.P(restrictionsView.d.a("ARROW_LEFT"));
        layout.H.P(restrictionsView.n().p4());
        layout.I.P(restrictionsView.c.a().c3());
        layout.J.P(restrictionsView.n().G2());
        layout.L.S(new u.b_2(23));
        return restrictionsView;
    }
}
