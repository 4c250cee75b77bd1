// Stand-in for measurement's network callback (obfuscated K4.O1_2): told of an upload's answer.
package K4;

import java.io.IOException;
import java.util.Map;

public interface O1_2 {
    void e(String url, int status, IOException error, byte[] body, Map<?, ?> headers);
}
