// Stand-in for the Kotlin runtime's obfuscated lambda base (kotlin.jvm.internal.q_2): a function of no arguments.
package kotlin.jvm.internal;

public interface q_2 extends kotlin.jvm.functions.Function0<Object> {
}
