// Stand-in for Compose foundation's column MeasurePolicy (obfuscated name E.i_2) (Compose is not served).
package E;

public class i_2 {
}
