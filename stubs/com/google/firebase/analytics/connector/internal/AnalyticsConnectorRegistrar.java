// Stand-in for Firebase Analytics' connector registrar (not served): its component factory makes no connector.
package com.google.firebase.analytics.connector.internal;

public final class AnalyticsConnectorRegistrar {
    private AnalyticsConnectorRegistrar() {
    }

    /** The analytics connector for the container: none, as Firebase Analytics is not here. */
    public static Object _lambda$getComponents$0(ra.e_2 container) {
        return null;
    }
}
