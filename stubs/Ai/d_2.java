// Stand-in for kotlinx.coroutines' Dispatchers (obfuscated name Ai.d_2): c is Dispatchers.IO.
package Ai;

public final class d_2 {

    private d_2() {
    }

    public static final kotlinx.coroutines.CoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getDefault();
    public static final kotlinx.coroutines.CoroutineDispatcher c = kotlinx.coroutines.Dispatchers.getIO();
}
