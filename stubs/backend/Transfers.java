// Stand-in for the backend's money transfer call (the backend is not here): each transfer order sent is kept in sent
// and answered with the status a try or test sets in answer; with none set it answers FAILURE, as no backend is
// reached: it never reports money sent by itself.
package backend;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Transfers implements qd.b_2.Api {
    public final List<B7.L4_2> sent = new CopyOnWriteArrayList<>();
    public volatile B7.N4_2 answer;

    @Override
    public qh.r_2 r(B7.L4_2 order) {
        sent.add(order);
        B7.N4_2 status = answer;
        return qh.r_2.f(status == null ? B7.N4_2.FAILURE : status);
    }
}
