package ranges;

import java.util.ArrayList;
import java.util.List;

/** Card account ranges known so far, found by number prefix. */
public final class AccountRangeStore {
    private final List<String[]> ranges = new ArrayList<>();

    private final List<Object> infos = new ArrayList<>();

    /** The infos of the ranges the prefix falls into. */
    public synchronized List<Object> lookup(CardPrefix prefix) {
        List<Object> found = new ArrayList<>();
        for (int i = 0; i < ranges.size(); i++) {
            String low = ranges.get(i)[0];
            String high = ranges.get(i)[1];
            int n = Math.min(prefix.digits.length(), low.length());
            String p = prefix.digits.substring(0, n);
            if (p.compareTo(low.substring(0, n)) >= 0 && p.compareTo(high.substring(0, n)) <= 0) {
                found.add(infos.get(i));
            }
        }
        return found;
    }
}
