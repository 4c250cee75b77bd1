package directory;

import java.util.Locale;
import java.util.function.Predicate;

/** Keeps items matching a query: mode 0 matches a numeric query in the number, else the name. */
public final class MessageFilter implements Predicate<Object> {
    public final String query;
    public final int mode;

    public MessageFilter(String query, int mode) {
        this.query = query;
        this.mode = mode;
    }

    @Override
    public boolean test(Object value) {
        MessageItem item = (MessageItem) value;
        if (mode == 0) {
            return item.number != null && item.number.contains(query);
        }
        return item.name != null && item.name.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
    }
}
