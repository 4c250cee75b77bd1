package app.proto;

/** A performance metric to send: a trace, a network request or a gauge reading (one of them set). */
public final class MetricMessage {
    public TraceRecord trace;
    public NetworkRecord network;
    public GaugeRecord gauge;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static void setTrace(MetricMessage message, TraceRecord trace) {
        message.trace = trace;
    }

    public static void setNetwork(MetricMessage message, NetworkRecord network) {
        message.network = network;
    }

    public static void setGauge(MetricMessage message, GaugeRecord gauge) {
        message.gauge = gauge;
    }

    MetricMessage copy() {
        MetricMessage copy = new MetricMessage();
        copy.trace = trace;
        copy.network = network;
        copy.gauge = gauge;
        return copy;
    }

    /** Builds a message; once built, the next change works on a copy (copyOnWrite), so a built message never changes. */
    public static final class Builder {
        public MetricMessage instance = new MetricMessage();
        private boolean built;

        public void copyOnWrite() {
            if (built) {
                instance = instance.copy();
                built = false;
            }
        }

        public MetricMessage build() {
            built = true;
            return instance;
        }
    }
}
