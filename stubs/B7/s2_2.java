// Stand-in for the obfuscated driver work settings (B7.s2_2) the session holds as J: the channels worked
// on (e); b() is a copy to change and save.
package B7;

import java.util.ArrayList;
import java.util.List;

public final class s2_2 {
    public List e = new ArrayList();

    public s2_2 b() {
        s2_2 copy = new s2_2();
        copy.e = new ArrayList(e);
        return copy;
    }
}
