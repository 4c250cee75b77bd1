// Stand-in for the Stripe SDK's web-auth starter (obfuscated name df.x_2; not served): starts on a launcher or on a host.
package df;

public final class x_2 {
    public final Object a;

    public x_2(Object launcherOrHost) {
        this.a = launcherOrHost;
    }
}
