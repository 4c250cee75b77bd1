// Stand-in for a Stripe SDK model type (obfuscated name rf.c_2; not served).
package rf;

public final class c_2 {
}
