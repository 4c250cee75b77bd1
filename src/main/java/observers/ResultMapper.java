package observers;

import io.reactivex.rxjava3.core.Single;

/**
 * The source Single with an action run after it ends; kind 3 runs the action once the item or
 * the error has been delivered downstream, any other kind when the source succeeds or fails,
 * before delivery.
 */
public final class ResultMapper extends qh.r_2<Object> {
    public final qh.r_2<Object> source;
    public final Runnable action;
    public final int kind;

    public ResultMapper(qh.r_2 source, Runnable action, int kind) {
        this.source = source;
        this.action = action;
        this.kind = kind;
    }

    @Override
    protected Single<Object> build() {
        Single<Object> upstream = source.rx();
        if (kind == 3) {
            return upstream.doAfterTerminate(action::run);
        }
        return upstream.doOnTerminate(action::run);
    }
}
