package app.data;

/** The driver's working radius setting, in metres (0 when none is set). */
public final class WorkingRadiusSettings {
    public long radius;

    public WorkingRadiusSettings(long radius) {
        this.radius = radius;
    }

    public WorkingRadiusSettings copy() {
        return new WorkingRadiusSettings(radius);
    }
}
