/*
 * Runnable that, when run, makes one of two deferred calls on a TaskHost, chosen by the kind fixed
 * at construction; both fields are final.
 */
package app.tasks2;

import app.driver.details.DeferredTaskRunner;

public final class DeferredCallback implements Runnable {

    final public int kind;

    final public TaskHost host;

    public DeferredCallback(TaskHost host, int kind) {

        this.kind = kind;
        this.host = host;
    }

    // Kind 0 runs the host's runner, any other kind executes its pending task
    @Override
    final public void run() {
        switch (kind) { default:
            {
                TaskHost host = this.host;
                // pending is read when run executes, not at construction, so the host's current
                // value is passed.
                host.execute(host.pending);
                break;
            }
            case 0:
            {
                DeferredTaskRunner dr = this.host.runner;
                {
                    // With no runner set, kind 0 does nothing.
                    if(dr!=null){
                        dr.run();
                    }
                }
                break;
            }
        }
    }
}
