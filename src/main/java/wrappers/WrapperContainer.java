package wrappers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A group of parts checked together when the session becomes ready. */
public class WrapperContainer implements Iterable<Object> {
    public final List<MessageWrapper> parts = new ArrayList<>();

    @Override
    public Iterator<Object> iterator() {
        return new WrapperIterator(parts);
    }
}
