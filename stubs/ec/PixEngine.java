// Stand-in for the Pix payment SDK's engine (obfuscated package ec; not served): holds what it was created with.
package ec;

import android.content.Context;

public final class PixEngine {
    public final Context context;
    public final Lb.ContextBundle settings;
    public final Lb.EngineConfig config;

    public PixEngine(Context context, Lb.ContextBundle settings, Lb.EngineConfig config) {
        this.context = context;
        this.settings = settings;
        this.config = config;
    }
}
