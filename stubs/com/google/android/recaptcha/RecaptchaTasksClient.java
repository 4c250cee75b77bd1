// Stand-in for the reCAPTCHA Enterprise SDK's RecaptchaTasksClient: the client made for a site key.
package com.google.android.recaptcha;

public final class RecaptchaTasksClient {

    public final String siteKey;

    RecaptchaTasksClient(String siteKey) {
        this.siteKey = siteKey;
    }
}
