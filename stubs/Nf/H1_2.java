// Stand-in for the Stripe SDK's payment-launcher arguments (obfuscated name Nf.H1_2; not served).
package Nf;

public class H1_2 {
}
