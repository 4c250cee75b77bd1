// Stand-in for the Stripe 3DS2 SDK's ErrorReporter (obfuscated name hg.d_2; not served): c() reports an error.
package hg;

public interface d_2 {
    void c(Throwable error);
}
