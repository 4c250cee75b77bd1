/*
 * Abstract base for screens that takes a string source and a contacts object from the session when
 * constructed. C passes the session's y0 components to bindComponents, which subclasses override.
 * H subscribes to the session's event stream and registers that subscription with b. G calls
 * lifecycle.m(), and H calls lifecycle.l() for non-root screens.
 */
package app.driver.details;

import B7.r2_2;

public abstract class BaseScreen extends Q7.a_2 {
    public final Ng.a_2 lifecycle = new Ng.a_2(this);
    public int stage = 1;
    public final Ad.a_2 strings;
    public r2_2 contacts;

    public BaseScreen(app.context.AppContext context) {
        super(context);
        gd.i_2 session = y();
        strings = session.k;
        contacts = (r2_2) session.F;
    }

    @Override
    public final void C() {
        bindComponents(y().y0);
    }

    @Override
    public void G() {
        super.G();
        lifecycle.m();
    }

    @Override
    public void H() {
        super.H();
        gd.i_2 session = y();
        qh.k events = session.o;
        S9.c_2 callback = new S9.c_2(23, this, session);
        Of.c_2 onError = vh.e_2.f;
        Dh.F0_2 observer = new Dh.F0_2(callback, onError);
        events.f(observer);
        rh.c_2[] subscriptions = {observer};
        b.b(subscriptions);
        // RootScreen instances skip lifecycle.l(); every other subclass calls it after the event
        // subscription is registered.
        if (isSubScreen()) {
            lifecycle.l();
        }
    }

    public boolean isSubScreen() {
        return !(this instanceof RootScreen);
    }

    public void bindComponents(qd.a_2 components) {
    }
}
