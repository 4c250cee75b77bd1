// Stand-in for the obfuscated function type th.Combiner (RxJava's Function): one value to another.
package th;

public interface Combiner<T, R> {
    R apply(T value);
}
