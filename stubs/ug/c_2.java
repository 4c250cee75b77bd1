// Stand-in for an obfuscated Google Play services client (ug.c_2) made on a context.
package ug;

import android.content.Context;

public class c_2 {
    public final Context context;

    public c_2(Context context) {
        this.context = context;
    }
}
