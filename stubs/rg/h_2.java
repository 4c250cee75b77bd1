// Stand-in for the Stripe card scan SDK's MainLoopState.OcrFound (obfuscated name rg.h_2): a number was read, waiting for agreeing frames.
package rg;

import java.util.HashMap;
import java.util.Map;

public final class h_2 extends i_2 {

    /** How many frames read each number. */
    public final Map<String, Integer> b = new HashMap<>();

    public h_2(long enteredAt) {
        super(enteredAt);
    }

    /** Counts one more frame for the number and gives its count. */
    public int c(String pan) {
        Integer seen = b.get(pan);
        int count = seen == null ? 1 : seen + 1;
        b.put(pan, count);
        return count;
    }
}
