// Stand-in for Dagger's Provider as generated code sees it (obfuscated name Uh.a_2): javax.inject.Provider.
package Uh;

public interface a_2<T> extends Kg.f_2<T> {
}
