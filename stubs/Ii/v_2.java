// Stand-in for kotlinx.serialization's ObjectSerializer (obfuscated name Ii.v_2): a the object, c its class annotations.
package Ii;

import java.util.List;

public final class v_2<T> {
    public final T a;
    public List<?> c = kotlin.collections.H_2.a;

    public v_2(T object) {
        this.a = object;
    }
}
