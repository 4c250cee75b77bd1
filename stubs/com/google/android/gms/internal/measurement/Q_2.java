// Stand-in for the measurement SDK's result receiver (obfuscated name Q_2): a task hands it a Bundle (a), a caller waits for it (b).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class Q_2 {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile Bundle result;

    public void a(Bundle bundle) {
        result = bundle;
        done.countDown();
    }

    /** The answer, or null when none came within the time (ms). */
    public Bundle b(long timeoutMillis) {
        try {
            done.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result;
    }

    /** The answer's string value, or null. */
    public String R(long timeoutMillis) {
        return (String) c(b(timeoutMillis), String.class);
    }

    /** The bundle's value "r" when it has the type asked for, else null. */
    public static Object c(Bundle bundle, Class<?> type) {
        if (bundle == null) {
            return null;
        }
        Object value = bundle.get("r");
        if (value == null) {
            return null;
        }
        return type.isInstance(value) ? value : null;
    }
}
