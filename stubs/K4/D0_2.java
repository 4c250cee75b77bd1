// Stand-in for measurement's consent status (obfuscated K4.D0_2).
package K4;

public enum D0_2 {
    UNINITIALIZED,
    POLICY,
    DENIED,
    GRANTED
}
