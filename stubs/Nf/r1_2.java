// Stand-in for the Stripe SDK's voucher next-action model (obfuscated name Nf.r1_2; not served): a the hosted voucher URL.
package Nf;

public final class r1_2 extends rf.h_2 {
    public final String a;

    public r1_2(String hostedVoucherUrl) {
        this.a = hostedVoucherUrl;
    }
}
