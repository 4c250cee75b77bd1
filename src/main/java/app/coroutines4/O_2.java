package app.coroutines4;

/** The coroutine dispatchers the app names: a is the default one. */
public final class O_2 {
    public static final kotlinx.coroutines.CoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getDefault();

    private O_2() {
    }
}
