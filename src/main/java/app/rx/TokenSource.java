package app.rx;

/** The scheduler a status update waits for its location details on (an RxJava Scheduler). */
public class TokenSource extends qh.q_2 {
    public TokenSource(io.reactivex.rxjava3.core.Scheduler scheduler) {
        super(scheduler);
    }
}
