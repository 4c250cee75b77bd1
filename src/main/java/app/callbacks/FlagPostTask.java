/*
 * Runnable that hands its Consumer2 true when mode is 0 and false for any other mode; it behaves
 * the same as BooleanPostTask.
 */
package app.callbacks;

import app.functions.Consumer2;

public final class FlagPostTask implements Runnable {
    public final int mode;
    public final Consumer2 consumer;

    public FlagPostTask(Consumer2 consumer, int mode) {
        this.mode = mode;
        this.consumer = consumer;
    }

    @Override
    public final void run() {
        switch(this.mode) {
            case 0:
                Boolean enabled = true;
                this.consumer.accept(enabled);
                break;
            // Every mode other than 0 reaches this branch, including negative values.
            default:;
                Boolean disabled = false;
                this.consumer.accept(disabled);
        }

    }
}
