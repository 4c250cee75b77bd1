/*
 * Holds two values in final fields, set once by its constructor.
 */
package tuples;

/** Two values kept together. */
public final class Pair<A, B> {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
