package app.tokens;

import app.batches.OrderBatch;
import app.rx.Single;
import app.session.SessionManager2;

import java.util.ArrayList;

/** The order screens' session lookups. */
public final class TokenFactory {
    /** Once the trigger has a value, the driver's orders as the session knows them now. */
    public static Single create(SessionManager2 session, Object order, Single trigger) {
        return Single.from(trigger.toRx().map(ignored -> new OrderBatch(new ArrayList<>(session.orderMap.values()))));
    }

    /** A dependency the component hands out must be there. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    private TokenFactory() {
    }
}
