// Stand-in for Firebase Analytics' FirebaseAnalytics: its measurement client (a), its executor (b) and the app instance id.
package com.google.firebase.analytics;

public final class FirebaseAnalytics {
    public final com.google.android.gms.internal.measurement.j0_2 a = new com.google.android.gms.internal.measurement.j0_2();
    public java.util.concurrent.ExecutorService b;
    public String appInstanceId;
}
