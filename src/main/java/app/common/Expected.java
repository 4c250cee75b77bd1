package app.common;

import app.sdk.Request;
import app.sdk.RequestBatch;

/** A pair of values where the first is the one expected. */
public final class Expected {
    public final Object first;
    public final Object second;

    public Expected(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /** Checks a batch before it is sent: it must hold requests, none of them null. */
    public static void validate(RequestBatch batch) {
        if (batch.requests.isEmpty()) {
            throw new IllegalArgumentException("Container 'requests' cannot be empty");
        }
        for (Request request : batch.requests) {
            if (request == null) {
                throw new NullPointerException("Container 'requests' cannot contain null values");
            }
        }
    }
}
