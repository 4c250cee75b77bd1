// Stand-in for the Stripe SDK's 3DS2 authentication result (obfuscated name Nf.l1_2; not served).
package Nf;

public final class l1_2 extends rf.h_2 {
    public final String id;
    public final i1_2 ares;
    public final long created;
    public final String source;
    public final String state;
    public final boolean livemode;
    public final k1_2 error;
    public final String fallbackRedirectUrl;
    public final String creq;

    public l1_2(String id, i1_2 ares, long created, String source, String state, boolean livemode, k1_2 error,
            String fallbackRedirectUrl, String creq) {
        this.id = id;
        this.ares = ares;
        this.created = created;
        this.source = source;
        this.state = state;
        this.livemode = livemode;
        this.error = error;
        this.fallbackRedirectUrl = fallbackRedirectUrl;
        this.creq = creq;
    }
}
