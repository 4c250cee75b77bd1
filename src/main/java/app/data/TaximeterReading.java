package app.data;

/**
 * What the taximeter has measured: its tariff factor, the distance (metres) of the previous and
 * current segments and their times (milliseconds).
 */
public final class TaximeterReading {
    public Float factor;
    public double previousDistance;
    public double currentDistance;
    public long startMillis;
    public long elapsedMillis;
}
