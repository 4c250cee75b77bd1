// Stand-in for the Stripe 3DS2 SDK's DirectoryServer (obfuscated name ng.a_2; not served): a the network name, v every entry.
package ng;

import java.util.Arrays;
import java.util.List;

public enum a_2 {
    Visa("visa"),
    Mastercard("mastercard"),
    Amex("american_express"),
    Discover("discover"),
    CartesBancaires("cartes_bancaires"),
    UnionPay("unionpay"),
    Unknown("unknown");

    public static final List<a_2> v = Arrays.asList(values());

    public final String a;

    a_2(String networkName) {
        this.a = networkName;
    }
}
