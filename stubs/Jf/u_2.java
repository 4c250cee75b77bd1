// Stand-in for a Stripe card scan SDK suspending step (obfuscated name Jf.u_2): a() runs the step with its continuation.
package Jf;

public abstract class u_2 {

    public abstract Object a(Object value, Yh.d_2 completion);
}
