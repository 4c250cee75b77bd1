// Stand-in for the obfuscated function type th.PairCombiner (RxJava's BiFunction): two values to one.
package th;

public interface PairCombiner<A, B, R> {
    R apply(A first, B second);
}
