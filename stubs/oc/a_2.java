// Stand-in for the obfuscated background restrictions (oc.a_2) the restrictions screen binds: the
// restrictions' settings (a) and the restrictions found on the device (b, i8.a_2 items).
package oc;

public class a_2 {
    public Z7.n_2 a = new Z7.n_2();
    public java.util.List b = new java.util.ArrayList();
}
