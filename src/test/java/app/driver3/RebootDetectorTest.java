/*
 * Checks that the detector fans one system event out into one record per account held in the
 * runtime stats, each stamped with the time from the supplied clock.
 */
package app.driver3;

import static org.junit.Assert.assertEquals;

import app.model.AccountId;
import app.model.SystemEvent;
import app.model.SystemEventRecord;
import app.stream.Pipeline;
import java.util.List;
import org.junit.Test;

public class RebootDetectorTest {

    @Test
    public void aSystemEventIsReportedForEverySeenAccount() {
        RuntimeStats stats = new RuntimeStats();
        stats.seenAccounts.add(new AccountId(1L));
        stats.seenAccounts.add(new AccountId(2L));
        // The clock lambda fixes the time at 5000, so every record can be matched on it.
        RebootDetector detector = new RebootDetector(stats, () -> 5000L, 1);

        List<Object> records = ((Pipeline) detector.apply(SystemEvent.GPS_TURN_OFF)).toList().blockingGet();

        assertEquals(2, records.size());
        // Counts distinct account ids among the matching records. A count of 2 means each seen
        // account got its own record, not one account twice.
        long accounts = records.stream()
                .map(r -> (SystemEventRecord) r)
                .filter(r -> r.event == SystemEvent.GPS_TURN_OFF && r.time == 5000L)
                .map(r -> r.accountId)
                .distinct()
                .count();
        assertEquals(2, accounts);
    }
}
