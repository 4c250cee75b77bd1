// Stand-in for Dagger's Provider (obfuscated name Kg.f_2): javax.inject.Provider.
package Kg;

public interface f_2<T> extends javax.inject.Provider<T> {
}
