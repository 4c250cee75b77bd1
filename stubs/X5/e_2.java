// Stand-in for Firebase's ComponentFactory (obfuscated name X5.e_2; not served): l() makes a component from its container.
package X5;

public interface e_2 {
    Object l(ra.e_2 container);
}
