// Stand-in for the obfuscated component root (qd.a_2) the obfuscated screens take in bindComponents.
package qd;

public class a_2 {
}
