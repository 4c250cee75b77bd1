// Stand-in for a Facebook SDK merged task (obfuscated name c3.l; not served): as a Callable it reaches no backend,
// so it fails.
package c3;

import java.util.concurrent.Callable;

public final class l implements Callable<Object> {
    public final int kind;

    public l(int kind) {
        this.kind = kind;
    }

    @Override
    public Object call() throws java.io.IOException {
        throw new java.io.IOException("No Facebook backend is reached here");
    }
}
