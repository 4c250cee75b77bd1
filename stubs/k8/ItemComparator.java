// Stand-in for the obfuscated list item comparator (k8): whether two items are the same.
package k8;

public interface ItemComparator<T> {
    boolean areSame(T a, T b);
}
