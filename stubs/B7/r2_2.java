// Stand-in for the obfuscated contacts repository (B7.r2_2) the screens reach as the session's F:
// the contact items it holds (E) and the stream of their changes (p()).
package B7;

import java.util.ArrayList;

public class r2_2 {
    public final ArrayList E = new ArrayList();
    /** The wallet's currency (the transfer screen reads it on each refresh). */
    public G9.h0_2 f;
    public final io.reactivex.rxjava3.subjects.BehaviorSubject<Object> changes =
            io.reactivex.rxjava3.subjects.BehaviorSubject.create();

    public final qh.k p() {
        return qh.k.from(changes);
    }
}
