// Stand-in for the measurement SDK's app-instance-id task (obfuscated name K4.g0_2): kind 3 gives the app instance id, made once.
package K4;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.UUID;
import java.util.concurrent.Callable;

public final class g0_2 implements Callable<Object> {
    public final FirebaseAnalytics analytics;
    public final int kind;

    public g0_2(FirebaseAnalytics analytics, int kind) {
        this.analytics = analytics;
        this.kind = kind;
    }

    @Override
    public Object call() {
        synchronized (analytics) {
            if (analytics.appInstanceId == null) {
                analytics.appInstanceId = UUID.randomUUID().toString();
            }
            return analytics.appInstanceId;
        }
    }
}
