// Stand-in for the obfuscated one-value signal (qb.a_2, Kotlin's Unit as the app's streams pass it).
package qb;

public enum a_2 {
    INSTANCE
}
