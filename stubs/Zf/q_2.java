// Stand-in for the Stripe SDK's payment-auth starter (obfuscated name Zf.q_2; not served): starts on a launcher or on a host.
package Zf;

public final class q_2 {
    public final Object a;

    public q_2(Object launcherOrHost) {
        this.a = launcherOrHost;
    }
}
