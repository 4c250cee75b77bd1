package app.callbacks;

/** Takes each value it is handed (an RxJava Consumer). */
public interface Callback extends th.f_2<Object> {
    @Override
    void accept(Object value);
}
