// Stand-in for the obfuscated listener type th.Listener: gets each value.
package th;

public interface Listener<T> {
    void accept(T value);
}
