// Stand-in for an obfuscated merged opener of qe.j_2 (qe.h_2; the kind picks the original lambda).
// Kind 11 opens the turn-on-location screen kept under the request code in its activity.
package qe;

import java.util.function.Consumer;

public final class h_2 implements Consumer<Object> {
    public final j_2 requester;
    public final int kind;

    public h_2(j_2 requester, int kind) {
        this.requester = requester;
        this.kind = kind;
    }

    @Override
    public void accept(Object request) {
        if (kind == 11) {
            ((app.session.DriverHost) requester.runner().host).openDriverActivity(com.lanviren.taxi.driver.view.DriverTurnOnLocationServicesActivity.class,
                    ((Integer) request).intValue(), app.navigation.TransitionType.FROM_BOTTOM);
        }
    }
}
