// Stand-in for Compose runtime's snapshot state (obfuscated name W.m_2): the lock and the apply observers (none is registered).
package W;

import java.util.ArrayList;
import java.util.List;

public final class m_2 {
    /** Guards g. */
    public static final Object b = new Object();
    /** The apply observers, replaced as a whole on each change. */
    public static List<Object> g = new ArrayList<>();

    private m_2() {
    }
}
