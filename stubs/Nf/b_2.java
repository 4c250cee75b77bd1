// Stand-in for Stripe's AccountRange (obfuscated Nf.b_2): a number range with its brand.
package Nf;

public final class b_2 {
    public final String low;
    public final String high;
    public final String brand;

    public b_2(String low, String high, String brand) {
        this.low = low;
        this.high = high;
        this.brand = brand;
    }
}
