// Stand-in for Stripe's web-intent next-action handler (obfuscated name Yf.b_2): keeps its launcher callback (nothing hands it an action).
package Yf;

import kotlin.jvm.functions.Function1;

public class b_2 implements d_2<Object> {
    public final Function1<Object, Object> launcher;

    public b_2(Function1<Object, Object> launcher) {
        this.launcher = launcher;
    }
}
