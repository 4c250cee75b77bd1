// Stand-in for androidx ActivityResultLauncher (obfuscated name g.h_2): holds the registered launcher; a() launches it.
package g;

import androidx.activity.result.ActivityResultLauncher;

public final class h_2<I> {

    public final ActivityResultLauncher<I> launcher;

    public h_2(ActivityResultLauncher<I> launcher) {
        this.launcher = launcher;
    }

    public void a(I input) {
        launcher.launch(input);
    }
}
