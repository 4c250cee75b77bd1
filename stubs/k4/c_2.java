// Stand-in for Play services' DynamiteModule.VersionPolicy (obfuscated name k4.c_2): a() picks local or remote.
package k4;

import android.content.Context;

public interface c_2 {
    F2.f_2 a(Context context, String moduleId, b_2 versions);
}
