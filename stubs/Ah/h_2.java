// Stand-in for RxJava 3's FlowableFromIterable (obfuscated name Ah.h_2): the items of the iterable, in order.
package Ah;

import io.reactivex.rxjava3.core.Flowable;

public final class h_2 extends qh.e_2<Object> {

    public final Iterable<?> a;

    public h_2(Iterable<?> source) {
        this.a = source;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected Flowable<Object> build() {
        return Flowable.fromIterable((Iterable<Object>) a);
    }
}
