package util;

/**
 * Two values kept together, in order (app.util.IndexedPair under the name these files use, so
 * that its readers there take it too).
 */
public final class IndexedPair extends app.util.IndexedPair {
    public IndexedPair(Object first, Object second) {
        super(first, second);
    }
}
