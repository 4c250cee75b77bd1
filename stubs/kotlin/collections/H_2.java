// Stand-in for Kotlin's EmptyList (obfuscated name kotlin.collections.H_2): a holds the one instance.
package kotlin.collections;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class H_2 extends AbstractList<Object> implements RandomAccess, java.io.Serializable {
    public static final H_2 a = new H_2();

    private H_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
