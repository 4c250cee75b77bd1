// Stand-in for an obfuscated library's registry (b9): keeps the entries registered with it.
package b9;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Registry {
    private static final Registry INSTANCE = new Registry();
    public final List<Entry> entries = new ArrayList<>();

    public static Registry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Entry[] added) {
        entries.addAll(Arrays.asList(added));
    }
}
