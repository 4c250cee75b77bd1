package firebase;

import com.google.firebase.analytics.FirebaseAnalytics;
import stats.StatsSink;

/** Statistics sent to Firebase Analytics, when it is there. */
public final class FirebaseStatsSink implements StatsSink {
    public final FirebaseAnalytics analytics;

    public FirebaseStatsSink(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }
}
