// Stand-in for a library's merged predicate class (obfuscated name d3.m_2): passes present values.
package d3;

import java.util.Optional;

public final class m_2 implements th.i_2<Object> {
    public final int kind;

    public m_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object o) {
        return !(o instanceof Optional) || ((Optional<?>) o).isPresent();
    }
}
