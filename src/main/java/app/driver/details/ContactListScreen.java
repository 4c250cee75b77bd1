/*
 * Contact list screen. In C it takes contact and core components from the session, stores them in
 * the inherited U, V and X fields, and wraps an oa.g_2 store in a TaggedWrapper. On each H it
 * passes every value of the store's c and d maps to V, then subscribes to the merged j and k
 * streams of the same source.
 */
package app.driver.details;

import java.util.List;

public final class ContactListScreen extends ia.f_2 {
    public TaggedWrapper contactStore;
    public final Ng.a_2 lifecycle = new Ng.a_2(this);

    public ContactListScreen(app.context.AppContext context, List list) {
        super(context, list);
    }

    @Override
    public final void C() {
        qd.a_2 components = y().y0;
        qa.b_2 contactComponents = components.a;
        U = contactComponents.c();
        b8.c_2 coreComponents = components.b;
        z8.a_2 dataSource = coreComponents.c();
        // The data source and the scheduler each go through f3.c_2.e before being stored.
        f3.c_2.e(dataSource);
        V = dataSource;
        qh.q_2 scheduler = coreComponents.b();
        f3.c_2.e(scheduler);
        X = scheduler;
        contactStore = new TaggedWrapper((oa.g_2) contactComponents.Z.get(), 15);
    }

    @Override
    public final void G() {
        super.G();
        lifecycle.m();
    }

    @Override
    public final void H() {
        super.H();
        lifecycle.l();
        Iterable primaryItems = ((oa.g_2) contactStore.value).b.c.values();
        Iterable secondaryItems = ((oa.g_2) contactStore.value).b.d.values();
        // Values from the c map are replayed first, then values from d. The live subscription is
        // made only after both loops, so items the store already holds reach V before any streamed
        // update.
        for (wa.a_2 item : (Iterable<wa.a_2>) primaryItems) {
            V(item);
        }
        for (wa.a_2 item : (Iterable<wa.a_2>) secondaryItems) {
            V(item);
        }
        da.f_2 source = ((oa.g_2) contactStore.value).b;
        // qh.k.s joins the j and k streams, so one X5.a_2 observer (code 29) handles both and one
        // disposable is registered with b.
        qh.k merged = qh.k.s(source.j, source.k);
        X5.a_2 callback = new X5.a_2(this, 29);
        Of.c_2 onError = vh.e_2.f;
        Dh.F0_2 observer = new Dh.F0_2(callback, onError);
        merged.f(observer);
        rh.c_2[] subscriptions = {observer};
        b.b(subscriptions);
    }
}
