package app.scheduling;

/** What a subscription hands its error to (an RxJava Consumer of Throwable). */
public interface Scheduler extends th.f_2<Throwable> {
}
