// Stand-in for Kotlin's SuspendLambda (obfuscated name ai.i_2): a ContinuationImpl that create() makes anew; its subclasses add Function2 themselves.
package ai;

public abstract class i_2 extends c_2 {

    public i_2(int arity, Yh.d_2 completion) {
        super(completion);
    }

    public abstract Yh.d_2 create(Object value, Yh.d_2 completion);

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation completion) {
        return (kotlin.coroutines.Continuation) create(value, Yh.d_2.of(completion));
    }
}
