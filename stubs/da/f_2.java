// Stand-in for the obfuscated contacts (da.f_2): the two groups of contacts by id (c, d) and the streams of
// their changes (j, k).
package da;

import java.util.LinkedHashMap;
import java.util.Map;

public class f_2 {
    public final Map<String, wa.a_2> c = new LinkedHashMap<>();
    public final Map<String, wa.a_2> d = new LinkedHashMap<>();
    public final Qh.h_2<Object> j = new Qh.h_2<>();
    public final Qh.h_2<Object> k = new Qh.h_2<>();
}
