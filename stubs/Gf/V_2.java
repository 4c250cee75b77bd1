// Stand-in for a Stripe SDK screen owner (obfuscated name Gf.V_2; Stripe is not served): what the payment-launcher factory is made for.
package Gf;

public class V_2 {
}
