// Stand-in for the obfuscated screen view (F8.k) the obfuscated screens return from o.
package F8;

public class k {
}
