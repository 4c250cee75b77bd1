// Stand-in for Compose runtime's State (obfuscated name N.I0_2): the type only (Compose is not served).
package N;

public interface I0_2 {
}
