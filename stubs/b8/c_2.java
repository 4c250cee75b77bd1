// Stand-in for the obfuscated core components (b8.c_2) of qd.a_2: E gives the background restrictions
// (oc.a_2), c() the data source, d() the view parent (the one the session's screens show on now, as the session sets
// it: parent), b() the main scheduler.
package b8;

public class c_2 {
    public javax.inject.Provider<Object> E = oc.a_2::new;

    public final z8.a_2 source = new z8.a_2();

    public z8.a_2 c() {
        return source;
    }

    public javax.inject.Provider<u8.c_2> parent = () -> new app.ui.ViewHost() {};

    public u8.c_2 d() {
        return parent.get();
    }

    public qh.q_2 b() {
        return new qh.q_2(io.reactivex.rxjava3.schedulers.Schedulers.from(new android.os.Handler(android.os.Looper.getMainLooper())::post));
    }
}
