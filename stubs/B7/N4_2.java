// Stand-in for the obfuscated status of a sent money transfer message (B7.N4_2): SUCCESS or not.
package B7;

public enum N4_2 {
    SUCCESS,
    FAILURE
}
