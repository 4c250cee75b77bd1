package phone;

import login.BaseLoginPresenter;

/** Asks for a phone verification code and counts down until a new one may be asked. */
public class PhoneVerificationPresenter extends BaseLoginPresenter {
    public int codeLength;
    public String enteredCode = "";
    /** Milliseconds left when the last countdown started. */
    public long countdown;

    /** What is left of the wait the server set, counted from when the code was requested; never negative. */
    public long retryDelay(long resendTimeout, long requestTime) {
        return Math.max(0L, requestTime + resendTimeout - System.currentTimeMillis());
    }

    public void startCountdown(long delay) {
        this.countdown = delay;
    }
}
