package app.util.pairs;

/** Two values kept together (app.util.IndexedPair under the name the state selector reads). */
public class IndexedPair extends app.util.IndexedPair {
    public IndexedPair(Object first, Object second) {
        super(first, second);
    }
}
