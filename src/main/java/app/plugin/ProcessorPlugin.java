package app.plugin;

import app.processor.Processor;

/** A part of the running session: attached when the processor starts, detached when it stops. */
public interface ProcessorPlugin {
    void attach(Processor processor);

    void detach(Processor processor);
}
