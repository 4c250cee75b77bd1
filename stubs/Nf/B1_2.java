// Stand-in for a Stripe SDK redirect next-action model (obfuscated name Nf.B1_2; not served): a the mobile auth URL.
package Nf;

public final class B1_2 extends rf.h_2 {
    public final String a;

    public B1_2(String mobileAuthUrl) {
        this.a = mobileAuthUrl;
    }
}
