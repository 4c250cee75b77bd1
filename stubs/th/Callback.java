// Stand-in for the obfuscated consumer type th.Callback (RxJava's Consumer): takes one value.
package th;

public interface Callback<T> {
    void accept(T value);
}
