// Stand-in for a measurement SDK service (EventLogger).
package measurement;

public class EventLogger {
}
