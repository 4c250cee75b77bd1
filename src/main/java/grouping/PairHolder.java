package grouping;

import java.util.Collections;
import java.util.HashMap;
import java.util.TreeMap;

/** The jobs of a job list: by id, and by day with the newest day first. */
public final class PairHolder {
    public final HashMap jobIndex;
    public final TreeMap jobsByDate;

    /** The mask and marker are the defaults-constructor form: both maps start empty. */
    public PairHolder(int mask, byte marker) {
        this.jobIndex = new HashMap();
        this.jobsByDate = new TreeMap(Collections.reverseOrder());
    }
}
