// Stand-in for the obfuscated contact parts (qa.b_2) of qd.a_2: c() the list state, Z the contact store (oa.g_2).
package qa;

public class b_2 {
    public final Object state = new Object();
    public javax.inject.Provider<Object> Z = oa.g_2::new;

    public Object c() {
        return state;
    }
}
