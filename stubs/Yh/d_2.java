// Stand-in for Kotlin's Continuation (obfuscated name Yh.d_2): kotlin.coroutines.Continuation.
package Yh;

public interface d_2<T> extends kotlin.coroutines.Continuation<T> {

    /** A kotlin Continuation seen as a Yh.d_2 (itself when it is one). */
    @SuppressWarnings("unchecked")
    static <T> d_2<T> of(final kotlin.coroutines.Continuation<? super T> c) {
        if (c == null || c instanceof d_2) {
            return (d_2<T>) c;
        }
        return new d_2<T>() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return c.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                ((kotlin.coroutines.Continuation<Object>) c).resumeWith(result);
            }
        };
    }
}
