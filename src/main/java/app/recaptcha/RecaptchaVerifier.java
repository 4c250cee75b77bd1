package app.recaptcha;

import app.logging.Logger2;

/** Runs reCAPTCHA verifications; outcomes are logged here. */
public final class RecaptchaVerifier {
    public final Logger2 logger = Logger2.forClass(RecaptchaVerifier.class);
}
