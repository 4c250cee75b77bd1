// Stand-in for a Stripe card scan SDK callback (obfuscated name Dg.g_2; not served): takes nothing.
package Dg;

public interface g_2 extends kotlin.jvm.functions.Function0<Object> {
}
