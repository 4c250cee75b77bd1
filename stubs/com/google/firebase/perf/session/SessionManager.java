// Stand-in for Firebase Performance's SessionManager (not served): b records the app context and the session it runs.
package com.google.firebase.perf.session;

import android.content.Context;
import app.perf.PerformanceSession;

public class SessionManager {
    public volatile Context appContext;
    public volatile PerformanceSession session;

    public static void b(SessionManager manager, Context context, PerformanceSession session) {
        manager.appContext = context;
        manager.session = session;
    }
}
