/*
 * Loading this class runs Bootstrap.instance, then sets initialized to true.
 */
package app.coroutines2;

import app.bootstrap.Bootstrap;

public abstract class ModuleFlags {
    public static final boolean initialized;

    static {
        Bootstrap.instance.run();
        initialized = true;
    }
}
