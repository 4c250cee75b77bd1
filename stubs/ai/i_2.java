// Stand-in for Kotlin's SuspendLambda (obfuscated name ai.i_2): a ContinuationImpl that is a suspend function of the given arity (subclasses add raw Function2).
package ai;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements kotlin.coroutines.jvm.internal.SuspendFunction, Yh.d_2<Object> {

    /** How many arguments the lambda takes (the continuation included). */
    public final int arity;

    @SuppressWarnings("unchecked")
    public i_2(int arity, Yh.d_2 completion) {
        super((kotlin.coroutines.Continuation<Object>) completion);
        this.arity = arity;
    }

    public abstract Yh.d_2 create(Object value, Yh.d_2 completion);

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation completion) {
        return (kotlin.coroutines.Continuation) create(value, Yh.d_2.of(completion));
    }
}
