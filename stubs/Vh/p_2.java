// Stand-in for Kotlin's NoWhenBranchMatchedException (obfuscated name Vh.p_2).
package Vh;

public class p_2 extends kotlin.NoWhenBranchMatchedException {

    public p_2(int kind) {
        super();
    }
}
