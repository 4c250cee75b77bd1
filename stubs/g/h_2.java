// Stand-in for androidx ActivityResultLauncher (obfuscated name g.h_2): holds the registered launcher.
package g;

import androidx.activity.result.ActivityResultLauncher;

public final class h_2 {

    public final ActivityResultLauncher<Object> launcher;

    public h_2(ActivityResultLauncher<Object> launcher) {
        this.launcher = launcher;
    }
}
