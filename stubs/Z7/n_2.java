// Stand-in for the obfuscated restrictions settings (Z7.n_2): the preferences they are kept in (a).
package Z7;

public class n_2 {
    public N7.f_2 a = new N7.f_2();
}
