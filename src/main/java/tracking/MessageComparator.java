package tracking;

import util.IndexedPair;

import java.util.Comparator;

/** Orders (id, message) pairs by id, so messages are handled in the order the server numbered them. */
public final class MessageComparator implements Comparator<Object> {
    public final Object owner;
    public final int kind;

    public MessageComparator(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare((Long) ((IndexedPair) a).first, (Long) ((IndexedPair) b).first);
    }
}
