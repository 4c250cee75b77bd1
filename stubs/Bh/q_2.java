// Stand-in for RxJava 3's MaybeFlatten (kind 0) and MaybeMap (kind 1) (obfuscated name Bh.q_2). Kind 0's
// function may give a result itself (the first commit's FunctionAdapter 10 and ActionHandler's card lookup,
// which TaskRunner fails when empty): that result is flattened, a plain value passes as it is. Kind 1's value is
// what its function gives, an Optional too (the first commit's TopUpEventHandler 17 and DriverUpdateHandler read one).
package Bh;

import io.reactivex.rxjava3.core.Maybe;

public final class q_2 extends qh.g_2<Object> {

    public final Object a;
    public final Object b;
    public final int c;

    public q_2(Object source, Object mapper, int kind) {
        this.a = source;
        this.b = mapper;
        this.c = kind;
    }

    @Override
    protected Maybe<Object> build() {
        io.reactivex.rxjava3.functions.Function<Object, Object> f = qh.RxBridge.fn(b);
        Maybe<Object> source = qh.RxBridge.maybe(a);
        if (c == 1) {
            return source.map(f);
        }
        return source.flatMap(v -> qh.RxBridge.maybe(f.apply(v)));
    }
}
