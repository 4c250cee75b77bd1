// Stand-in for Compose Material's Colors (obfuscated name K.a_2): colour pairs as packed longs (Compose is not served).
package K;

public final class a_2 {
    public long a, b, c, d, f, g, h, i, j, k_2, l, m, n, o, p, q, r, s, u, v, w, x, y, z, D, F, G, H, I, J;
}
