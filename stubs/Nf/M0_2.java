// Stand-in for a Stripe SDK model type (obfuscated name Nf.M0_2; not served).
package Nf;

public final class M0_2 {
}
