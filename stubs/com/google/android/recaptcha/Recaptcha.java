// Stand-in for the reCAPTCHA Enterprise SDK's Recaptcha entry point: makes a client for a site key, or fails as many times as a test or a try asks.
package com.google.android.recaptcha;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public final class Recaptcha {

    /** The site keys clients were asked for, in order. */
    public static final List<String> requests = new ArrayList<>();
    private static int failuresLeft;

    private Recaptcha() {
    }

    /** The next n client requests fail. */
    public static synchronized void failNext(int n) {
        failuresLeft = n;
    }

    public static synchronized Task<RecaptchaTasksClient> getTasksClient(Application application, String siteKey) {
        requests.add(siteKey);
        if (failuresLeft > 0) {
            failuresLeft--;
            return Tasks.forException(new IllegalStateException("reCAPTCHA client unavailable for " + siteKey));
        }
        return Tasks.forResult(new RecaptchaTasksClient(siteKey));
    }
}
