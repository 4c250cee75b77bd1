// Stand-in for measurement's scion (obfuscated K4.H0_2): records the events it is asked to log.
package K4;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public final class H0_2 {
    public final List<Object[]> logged = new ArrayList<>();

    public synchronized void O(String origin, String name, Bundle params, boolean a, boolean b, long timeMillis) {
        logged.add(new Object[] {origin, name, params, a, b, timeMillis});
    }
}
