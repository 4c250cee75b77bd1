// Stand-in for measurement's log-level switch map (obfuscated K4.i0_2): level index to channel group.
package K4;

public final class i0_2 {
    /** Channel group by level index: 0 verbose, 1 error, 2 warn, 3 info, 4 debug. */
    public static final int[] a = {0, 1, 2, 3, 4};

    private i0_2() {
    }
}
