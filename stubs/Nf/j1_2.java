// Stand-in for the Stripe SDK's 3DS2 message extension (obfuscated name Nf.j1_2; not served).
package Nf;

import java.util.Map;

public final class j1_2 {
    public final String name;
    public final boolean criticalityIndicator;
    public final String id;
    public final Map<String, String> data;

    public j1_2(String name, boolean criticalityIndicator, String id, Map<String, String> data) {
        this.name = name;
        this.criticalityIndicator = criticalityIndicator;
        this.id = id;
        this.data = data;
    }
}
