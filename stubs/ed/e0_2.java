// Stand-in for the obfuscated channel picker list state (ed.e0_2): the share settings, the channels to
// choose from and the ones picked.
package ed;

import java.util.List;
import java.util.Set;

public class e0_2 {
    public final B7.g6_2 settings;
    public final List channels;
    public final Set selected;

    public e0_2(B7.g6_2 settings, List channels, Set selected) {
        this.settings = settings;
        this.channels = channels;
        this.selected = selected;
    }
}
