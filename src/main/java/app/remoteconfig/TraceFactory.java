package app.remoteconfig;

/** Starts named traces. */
public interface TraceFactory {
    Object start(String name);
}
