package app.driver;

import app.model.AccountId;
import app.model.SystemEvent;
import app.model.SystemEventRecord;
import app.order.ChatConversation;
import app.time.Clock;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import util.IndexedPair;

/**
 * Turns detected system events into records to report, timed by the clock. Kind 4: the pair of
 * optional events (restore, reboot) found for an order, reported for the order's account; kind 5:
 * one event, reported for each of the accounts given.
 */
public final class RebootMapper implements Function<Object, ObservableSource<?>> {
    public final int kind;
    public final Object subject;
    public final Clock clock;

    public RebootMapper(int kind, Object subject, Clock clock) {
        this.kind = kind;
        this.subject = subject;
        this.clock = clock;
    }

    @Override
    public ObservableSource<?> apply(Object value) {
        List<SystemEventRecord> records = new ArrayList<>();
        long now = clock.now();
        if (kind == 4) {
            AccountId accountId = ((ChatConversation) subject).getOrder().accountId;
            IndexedPair pair = (IndexedPair) value;
            for (Object found : new Object[]{pair.first, pair.second}) {
                Optional<?> event = (Optional<?>) found;
                if (event.isPresent()) {
                    records.add(new SystemEventRecord(accountId, (SystemEvent) event.get(), now));
                }
            }
        } else {
            for (Object accountId : (Collection<?>) value) {
                records.add(new SystemEventRecord((AccountId) accountId, (SystemEvent) subject, now));
            }
        }
        return Observable.fromIterable(records);
    }
}
