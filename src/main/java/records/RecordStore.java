package records;

import java.util.ArrayList;
import java.util.List;

/** The records the session loaded. */
public final class RecordStore {
    public final List<Object> records = new ArrayList<>();
}
