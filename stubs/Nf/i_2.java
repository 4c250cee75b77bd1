// Stand-in for Stripe's CardMetadata (obfuscated Nf.i_2): the ranges known for a BIN.
package Nf;

import java.util.List;

public final class i_2 extends rf.h_2 {
    public final lf.a_2 bin;
    public final List<b_2> accountRanges;

    public i_2(lf.a_2 bin, List<b_2> accountRanges) {
        this.bin = bin;
        this.accountRanges = accountRanges;
    }
}
