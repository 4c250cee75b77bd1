// Stand-in for the Facebook SDK's Logger (obfuscated name q3.q_2; not served): d the strings replaced in log output.
package q3;

import java.util.HashMap;

public final class q_2 {
    public static final HashMap<String, String> d = new HashMap<>();

    private q_2() {
    }
}
