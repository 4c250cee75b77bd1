// Stand-in for Firebase Analytics' FirebaseAnalytics: its measurement client in field a.
package com.google.firebase.analytics;

public final class FirebaseAnalytics {
    public final com.google.android.gms.internal.measurement.j0_2 a = new com.google.android.gms.internal.measurement.j0_2();
}
