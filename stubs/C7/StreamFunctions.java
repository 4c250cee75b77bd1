// Stand-in for the obfuscated C7.StreamFunctions: the java.util.stream lambdas (kind 2: a collection's items as a stream).
package C7;

import java.util.Collection;
import java.util.function.Function;
import java.util.stream.Stream;

public final class StreamFunctions implements Function<Object, Object> {
    public final int kind;

    public StreamFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 2) {
            return value == null ? Stream.empty() : ((Collection<?>) value).stream();
        }
        return value;
    }
}
