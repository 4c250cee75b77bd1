/*
 * Runnable behaving like DeferredCallback but holding a Dispatcher, which it uses as a TaskHost
 * for both the runner call and the pending-task call.
 */
package app.tasks2;

import app.driver.details.DeferredTaskRunner;

public final class DeferredTask implements Runnable {

    final public int kind;

    final public Dispatcher host;

    public DeferredTask(Dispatcher host, int kind) {

        this.kind = kind;
        this.host = host;
    }

    // Kind 0 runs the dispatcher's runner, any other kind executes its pending task
    @Override
    final public void run() {
        switch (kind) { default:
            {
                // Assigning to a TaskHost local compiles only because Dispatcher is a TaskHost
                // subtype.
                TaskHost host = this.host;
                // pending is read at run time, so the dispatcher's current value is executed.
                host.execute(host.pending);
                break;
            }
            case 0:
            {
                DeferredTaskRunner dr = this.host.runner;
                {
                    // A null runner leaves kind 0 a no-op.
                    if(dr!=null){
                        dr.run();
                    }
                }
                break;
            }
        }
    }
}
