/*
 * Wraps the Firebase Analytics instance it is given and exposes it as a final field.
 */
package app.core;

import com.google.firebase.analytics.FirebaseAnalytics;

/** The app's analytics: Firebase Analytics. */
public class AnalyticsService {
    public final FirebaseAnalytics firebaseAnalytics;

    public AnalyticsService(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }
}
