// Stand-in for a Stripe SDK financial-connections result type (obfuscated name Ig.d_2; not served).
package Ig;

public final class d_2 {
}
