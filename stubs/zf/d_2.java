// Stand-in for Stripe's elements session context (obfuscated zf.d_2).
package zf;

public final class d_2 {
    public final String sessionId;

    public d_2(String sessionId) {
        this.sessionId = sessionId;
    }
}
