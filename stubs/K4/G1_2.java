// Stand-in for measurement's upload handler (obfuscated K4.G1_2): keeps the last answer it was given.
package K4;

import java.io.IOException;
import java.util.Map;

public final class G1_2 {
    public volatile Object[] last;

    public void t(String url, int status, IOException error, byte[] body, Map<?, ?> headers) {
        last = new Object[] {url, status, error, body, headers};
    }
}
