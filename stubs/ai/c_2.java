// Stand-in for Kotlin's ContinuationImpl (obfuscated name ai.c_2): kotlin.coroutines.jvm.internal.ContinuationImpl.
package ai;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Yh.d_2<Object> {

    public c_2(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
