// Stand-in for the Stripe SDK's financial-connections result callback (obfuscated name Ig.c0_2): told of the sheet's result.
package Ig;

public interface c0_2 {
    void a(Object result);
}
