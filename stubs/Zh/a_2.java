// Stand-in for Kotlin's CoroutineSingletons (obfuscated name Zh.a_2): the suspended marker.
package Zh;

public enum a_2 {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
