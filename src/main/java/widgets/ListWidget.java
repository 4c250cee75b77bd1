package widgets;

/**
 * A screen's list: the listener told of a tapped item, the one told when the end is reached, and
 * the adapter, once the list has one (it is told of listener changes).
 */
public final class ListWidget {
    public Object itemListener;
    public Object endListener;
    public Object adapter;
}
