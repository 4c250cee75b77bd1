// Stand-in for the Stripe SDK's activity-result bridge (obfuscated name Af.k): hands an activity result to the callback.
package Af;

import androidx.activity.result.ActivityResultCallback;

public final class k implements ActivityResultCallback<Object> {
    public final Ig.c0_2 callback;
    public final int kind;

    public k(Ig.c0_2 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        callback.a(result);
    }
}
