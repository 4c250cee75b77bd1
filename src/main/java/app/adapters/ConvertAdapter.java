package app.adapters;

import java.util.List;
import java.util.Optional;

/** Converts a list to the value the caller takes, by kind. Kind 15: the first promo (the only placement asked for), if any. */
public final class ConvertAdapter implements th.h_2<Object, Object> {
    public final int kind;

    public ConvertAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        List list = (List) value;
        return list.isEmpty() ? Optional.empty() : Optional.of(list.get(0));
    }
}
