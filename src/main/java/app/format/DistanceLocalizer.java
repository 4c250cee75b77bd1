package app.format;

import app.model.MeasurementSystem;

import java.util.Locale;

/** Shows distances (given in metres) in kilometres or miles. */
public class DistanceLocalizer {
    public final MeasurementSystem system;
    public final String unitName;

    public DistanceLocalizer(MeasurementSystem system) {
        this.system = system == null ? MeasurementSystem.METRIC : system;
        this.unitName = this.system == MeasurementSystem.IMPERIAL ? "mi" : "km";
    }

    /** The distance with one decimal, e.g. 1530 m gives "1.5 km"; withUnit adds the unit name. */
    public String format(double metres, boolean withUnit) {
        double value = system == MeasurementSystem.IMPERIAL ? metres / 1609.344 : metres / 1000.0;
        String text = String.format(Locale.US, "%.1f", value);
        return withUnit ? text + " " + unitName : text;
    }
}
