// Stand-in for an obfuscated Stripe SDK type (uf.f_2) that DeferredProvider hands back as it is.
package uf;

public class f_2 {
}
