// Stand-in for the obfuscated session object (gd.i_2) the obfuscated screens read through Q7.a_2.y():
// the shared texts relay (k), the contacts repository (F), the session's events (o) and the components (y0).
package gd;

public class i_2 {
    public Ad.a_2 k = new Ad.a_2();
    public Object F;
    /** The driver's profile (B7.j2_2). */
    public Object I;
    public qh.k o = qh.k.from(io.reactivex.rxjava3.core.Observable.never());
    public qd.a_2 y0 = new qd.a_2();
}
