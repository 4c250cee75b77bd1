package app.radius;

/** A working radius the driver picked, in metres. */
public final class RadiusChange {
    public final int radius;

    public RadiusChange(int radius) {
        this.radius = radius;
    }
}
