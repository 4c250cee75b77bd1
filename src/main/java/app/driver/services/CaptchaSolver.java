package app.driver.services;

import io.reactivex.rxjava3.core.Single;

/**
 * Solves a captcha action once the manager's client is there: the request waits among the
 * manager's pending callbacks, and draining them hands each its client (kind 1: just initialized,
 * 2: client in flight, 3: client ready).
 */
public final class CaptchaSolver implements java.util.concurrent.Callable<Object> {
    public final Object manager;
    public final String action;
    public final int kind;

    public CaptchaSolver(Object manager, String action, int kind) {
        this.manager = manager;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object call() {
        RecaptchaClientManager owner = (RecaptchaClientManager) manager;
        return qh.r_2.from(Single.create(emitter -> {
            synchronized (owner.pendingCallbacks) {
                owner.pendingCallbacks.add(new kotlin.Pair<>(emitter, action));
            }
        }));
    }
}
