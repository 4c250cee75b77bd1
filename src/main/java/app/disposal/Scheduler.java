package app.disposal;

/** What a screen keeps its subscriptions in until it stops (the screens' rh.b_2). */
public interface Scheduler {
    boolean add(rh.c_2 subscription);

    boolean add(app.rx.disposables.Message subscription);

    boolean add(io.reactivex.rxjava3.disposables.Disposable subscription);
}
