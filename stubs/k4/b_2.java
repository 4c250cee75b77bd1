// Stand-in for Play services' DynamiteModule.VersionPolicy.IVersions (obfuscated name k4.b_2): b() the remote
// version of a module, e() the local one.
package k4;

import android.content.Context;

public interface b_2 {
    int b(Context context, String moduleId, boolean forceStaging);

    int e(Context context, String moduleId);
}
