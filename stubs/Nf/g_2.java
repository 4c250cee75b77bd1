// Stand-in for a Stripe SDK model type (obfuscated name Nf.g_2; not served).
package Nf;

public final class g_2 {
}
