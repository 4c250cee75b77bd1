// Stand-in for the backend's credit transfer call (the send credit compose screen's): each order is kept (sent) and
// answered with the status a try or test sets in answer. With none set it answers FAILURE, as no backend is reached: it
// never reports a transfer done by itself.
package backend;

import io.reactivex.rxjava3.core.Single;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Transfers implements qd.b_2.Api {
    public final List<B7.L4_2> sent = new CopyOnWriteArrayList<>();
    public volatile B7.N4_2 answer;

    @Override
    public qh.r_2 r(B7.L4_2 order) {
        sent.add(order);
        B7.N4_2 status = answer;
        return qh.r_2.from(Single.<Object>just(status == null ? B7.N4_2.FAILURE : status));
    }
}
