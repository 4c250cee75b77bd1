// Stand-in for an obfuscated Google Play services holder (wg.d_2) of a context.
package wg;

import android.content.Context;

public class d_2 {
    public final Context a;

    public d_2(Context a) {
        this.a = a;
    }
}
