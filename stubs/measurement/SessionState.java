// Stand-in for a measurement SDK service (SessionState).
package measurement;

public class SessionState {
}
