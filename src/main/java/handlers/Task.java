package handlers;

/** Runs when a reactive chain completes (RxJava's Action). */
public interface Task extends io.reactivex.rxjava3.functions.Action {
    @Override
    void run();
}
