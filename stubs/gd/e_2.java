// Stand-in for the obfuscated location checker (gd.e_2) a location-aware screen owns: while enabled,
// b(force) asks the screen for the missing location permission, or closes the request screen once
// nothing is missing. i holds its subscriptions, j is the session whose o0 it follows.
package gd;

import app.locationstate.LocationRequirement;

import java.util.Collections;
import java.util.Set;

public class e_2 implements W7.d_2 {
    public final W7.a_2 a;
    public final app.context.AppContext c;
    public boolean enabled;
    public final rh.b_2 i = new rh.b_2(0);
    public final i_2 j;

    public e_2(W7.a_2 screen, app.context.AppContext context, boolean enabled) {
        this.a = screen;
        this.c = context;
        this.enabled = enabled;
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
        app.permissions.PermissionManager permissions = c.permissionManager;
        boolean granted = permissions == null
                || permissions.context.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) == 0;
        Set<LocationRequirement> missing = granted
                ? Collections.emptySet() : Collections.singleton(LocationRequirement.LOCATION_PERMISSION);
        if (missing.isEmpty()) {
            if (a.j()) {
                a.h();
            }
        } else {
            a.i(missing, force);
        }
    }
}
