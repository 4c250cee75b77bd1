// Stand-in for a Stripe SDK next-action model without data (obfuscated name Nf.C1_2; not served): a is the one instance.
package Nf;

public final class C1_2 extends rf.h_2 {
    public static final C1_2 a = new C1_2();

    private C1_2() {
    }
}
