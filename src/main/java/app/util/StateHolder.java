package app.util;

/** The clock an offer screen times its offer by (util.TimeSource under the name they keep it). */
public interface StateHolder extends util.TimeSource {
}
