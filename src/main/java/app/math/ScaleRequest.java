package app.math;

/** A value to write with so many decimal places. */
public final class ScaleRequest {
    public final int scale;
    public final long value;

    public ScaleRequest(int scale, long value) {
        this.scale = scale;
        this.value = value;
    }
}
