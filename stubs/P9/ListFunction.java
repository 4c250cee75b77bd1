// Stand-in for the obfuscated function P9.ListFunction: checks the list it is given (kind 1: it must hold an item).
package P9;

import java.util.List;

public final class ListFunction {
    public final int kind;
    public final List<?> list;

    public ListFunction(int kind, List<?> list) {
        this.kind = kind;
        this.list = list;
    }

    public final Object apply(Object value) {
        if (list == null || list.isEmpty()) {
            throw new IllegalStateException("The account list is empty");
        }
        return value;
    }
}
