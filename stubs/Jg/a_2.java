// Stand-in for Dagger's Provider as the Stripe SDK's generated code sees it (obfuscated name Jg.a_2): javax.inject.Provider.
package Jg;

public interface a_2<T> extends javax.inject.Provider<T> {
}
