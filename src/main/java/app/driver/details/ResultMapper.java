package app.driver.details;

import B7.N4_2;

/** Kind 20: a sent transfer's answer as its status; an answer that is no status counts as sent. */
public final class ResultMapper implements io.reactivex.rxjava3.functions.Function<Object, Object> {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object answer) {
        return answer instanceof N4_2 ? answer : N4_2.SUCCESS;
    }
}
