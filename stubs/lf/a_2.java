// Stand-in for Stripe's card BIN (obfuscated lf.a_2): the first digits of a card number.
package lf;

public final class a_2 {
    public final String value;

    public a_2(String value) {
        this.value = value;
    }
}
