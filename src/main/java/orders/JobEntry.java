package orders;

import identity.Identifiable;

/** A job of the driver's job list: its id and when it took place. */
public class JobEntry implements Identifiable {
    public final Object id;
    public final long time;

    public JobEntry(Object id, long time) {
        this.id = id;
        this.time = time;
    }

    @Override
    public Object getId() {
        return id;
    }
}
