// Stand-in for Stripe's bank-account collection configuration (obfuscated zf.e_2).
package zf;

public final class e_2 {
    public final String clientSecret;

    public e_2(String clientSecret) {
        this.clientSecret = clientSecret;
    }
}
