// Stand-in for the obfuscated location checker (gd.e_2) a location-aware screen owns: while enabled (from
// the start; the order screens switch it off), b(force) asks the screen to resolve what is missing to
// locate the driver (permission, location service, GPS), or closes the request screen once nothing is.
// i holds its subscriptions, j is the session whose o0 it follows.
package gd;

import java.util.Set;

public class e_2 implements W7.d_2 {
    public final W7.a_2 a;
    public final app.context.AppContext c;
    public boolean enabled = true;
    public final rh.b_2 i = new rh.b_2(0);
    public final i_2 j;

    /** blocking: the flag the location screen's own checker (app.location.resolver.TripSession) keeps; not read here. */
    public e_2(W7.a_2 screen, app.context.AppContext context, boolean blocking) {
        this.a = screen;
        this.c = context;
        this.j = context.screenSession;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void b(boolean force) {
        if (!enabled) {
            return;
        }
        Set missing = app.location.resolver.TripSession.missing(((Q7.a_2) a).processor.context);
        if (missing.isEmpty()) {
            if (a.j()) {
                a.h();
            }
        } else {
            a.i(missing, force);
        }
    }
}
