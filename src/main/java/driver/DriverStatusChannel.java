package driver;

/** Sends the driver's status; sender is null while not connected. */
public final class DriverStatusChannel {
    public volatile Sender sender;

    /** Sends a named message with its payload (may be null). */
    public interface Sender {
        void send(String name, Object payload);
    }
}
