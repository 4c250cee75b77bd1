// Stand-in for the obfuscated predicate type th.Listener: decides whether a value passes.
package th;

public interface Listener<T> {
    boolean test(T value);
}
