// Stand-in for the obfuscated session object (gd.i_2) the obfuscated screens read through Q7.a_2.y():
// the shared texts relay (k), the contacts repository (F), the session's events (o) and the components (y0);
// o0 tells the location checkers to check again (an RxJava 3 BehaviorSubject); J is the driver's work settings, p() saves new ones.
// Once a driver session is built (app.session.di.SessionGraph), o is its work settings' changes and p() saves its channels there.
package gd;

public class i_2 {
    public Ad.a_2 k = new Ad.a_2();
    public Object F;
    /** The driver's profile (B7.j2_2). */
    public Object I;
    public qh.k o = qh.k.from(io.reactivex.rxjava3.core.Observable.never());
    public Qh.b_2<Object> o0 = Qh.b_2.E();
    public qd.a_2 y0 = new qd.a_2();
    /** The driver's work settings (B7.s2_2); p() saves new ones. */
    public Object J = new B7.s2_2();

    /** The app's session this stands for, once one is built. */
    public app.session.SessionManager2 session;

    public qh.a_2 p(B7.s2_2 settings) {
        if (session != null) {
            app.data.WorkSettings work = ((app.data.WorkSettings) session.settings).copy();
            work.workingChannels = new java.util.ArrayList(settings.e);
            J = settings;
            return session.saveSettings(work);
        }
        return qh.a_2.from(io.reactivex.rxjava3.core.Completable.fromAction(() -> J = settings));
    }
}
