package app.transport;

import app.proto.MetricMessage;
import app.proto.ProcessState;
import java.util.ArrayList;
import java.util.List;

/** Queues the performance metrics to send, each with the process state it was taken in (nothing is sent from here). */
public final class MetricTransport {
    public final List<Object[]> pending = new ArrayList<>();

    public synchronized void enqueue(MetricMessage.Builder builder, ProcessState state) {
        pending.add(new Object[]{builder.build(), state});
    }
}
