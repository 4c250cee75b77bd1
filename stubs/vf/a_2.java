// Stand-in for an obfuscated Stripe SDK holder (vf.a_2) of the application context.
package vf;

import android.content.Context;

public class a_2 {
    public final Context a;

    public a_2(Context a) {
        this.a = a;
    }
}
