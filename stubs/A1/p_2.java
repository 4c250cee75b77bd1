// Stand-in for an emoji2 part built from a flag and a context (obfuscated name A1.p_2): a plain holder.
package A1;

import android.content.Context;

public final class p_2 {
    public final boolean flag;
    public final Context context;

    public p_2(boolean flag, Context context) {
        this.flag = flag;
        this.context = context;
    }
}
