// Stand-in for Play services' DynamiteModule version lookups (obfuscated name k4.d_2): no module is installed,
// so both versions are 0.
package k4;

import android.content.Context;

public final class d_2 {
    private d_2() {
    }

    public static int d(Context context, String moduleId, boolean forceStaging) {
        return 0;
    }

    public static int a(Context context, String moduleId) {
        return 0;
    }
}
