// Stand-in for Compose runtime's State (obfuscated name N.I0_2): a value that can be read (Compose is not served).
package N;

public interface I0_2 {
}
