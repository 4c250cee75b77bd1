package streamsources;

import streams.Displayable;

/** A message that is not shown: filtered out. */
public final class Dropped extends Displayable {
    public static final Dropped INSTANCE = new Dropped();

    private Dropped() {
        super(null);
    }
}
