// Stand-in for Kotlin's SuspendLambda (obfuscated name ai.i_2): kotlin.coroutines.jvm.internal.SuspendLambda.
package ai;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Yh.d_2<Object> {

    public i_2(int arity, Yh.d_2 completion) {
        super(arity, completion);
    }

    public abstract Yh.d_2 create(Object value, Yh.d_2 completion);

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation completion) {
        return (kotlin.coroutines.Continuation) create(value, Yh.d_2.of(completion));
    }
}
