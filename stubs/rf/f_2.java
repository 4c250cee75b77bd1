// Stand-in for a Stripe SDK model type (obfuscated name rf.f_2; not served).
package rf;

public final class f_2 {
}
