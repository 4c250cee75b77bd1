// Stand-in for Dagger's Factory (obfuscated name Kg.c_2): a Provider made by generated code.
package Kg;

public interface c_2<T> extends f_2<T> {
}
