// Stand-in for Stripe's unsupported next-action handler (obfuscated name Yf.l): hands the action to its callback as not supported.
package Yf;

import kotlin.jvm.functions.Function1;

public class l implements d_2<Object> {
    public final Function1<Object, Object> callback;

    public l(Function1<Object, Object> callback) {
        this.callback = callback;
    }
}
