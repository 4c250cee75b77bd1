// Stand-in for the obfuscated chat share settings (B7.g6_2) the channel picker shows with its channels.
package B7;

public final class g6_2 {
}
