// Stand-in for the obfuscated money amount (G9.w1_2): the value in minor units and its currency.
package G9;

public final class w1_2 {
    public final Long a;
    public final h0_2 b;

    public w1_2(Long value, h0_2 currency) {
        this.a = value;
        this.b = currency;
    }
}
