// Stand-in for Stripe's unsupported next-action handler (obfuscated name Yf.l): keeps its callback (nothing hands it an action).
package Yf;

import kotlin.jvm.functions.Function1;

public class l implements d_2<Object> {
    public final Function1<Object, Object> callback;

    public l(Function1<Object, Object> callback) {
        this.callback = callback;
    }
}
