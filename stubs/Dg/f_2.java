// Stand-in for a Stripe card scan SDK callback (obfuscated name Dg.f_2; not served): takes one value.
package Dg;

public interface f_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
