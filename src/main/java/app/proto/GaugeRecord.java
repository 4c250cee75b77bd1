package app.proto;

/** CPU and memory readings (a metric's gauge part). */
public final class GaugeRecord {
}
