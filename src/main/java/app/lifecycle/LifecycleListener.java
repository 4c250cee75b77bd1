package app.lifecycle;

import app.plugin.ProcessorPlugin;
import app.processor.Processor;

/** A session plugin under the names of the start/stop pair: started when the processor starts, stopped when it stops. */
public interface LifecycleListener extends ProcessorPlugin {
    void onStart(Processor processor);

    void onStop(Processor processor);

    @Override
    default void attach(Processor processor) {
        onStart(processor);
    }

    @Override
    default void detach(Processor processor) {
        onStop(processor);
    }
}
