// Stand-in for the measurement SDK's log task (obfuscated name l0_2): logs the message and error on the client's queue.
package com.google.android.gms.internal.measurement;

public final class l0_2 implements Runnable {
    public final j0_2 client;
    public final String message;
    public final Throwable error;

    public l0_2(j0_2 client, String message, Throwable error) {
        this.client = client;
        this.message = message;
        this.error = error;
    }

    @Override
    public void run() {
        java.util.logging.Logger.getLogger("measurement").log(java.util.logging.Level.WARNING, message, error);
    }
}
