// Stand-in for Dagger's Factory (obfuscated name Kg.c_2): a Provider made by generated code. As in
// Dagger 2.50 on, a Factory is the generated code's own Provider type (app.di.runtime.SupplierContract),
// which the scoping wrapper (SingletonProvider, Dagger's DoubleCheck) takes.
package Kg;

public interface c_2<T> extends app.di.runtime.SupplierContract {
}
