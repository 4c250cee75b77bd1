// Stand-in for a measurement SDK service (MeasurementCache).
package measurement;

public class MeasurementCache {
}
