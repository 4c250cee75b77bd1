package app.wiring;

/** What a retry acts on: it counts the retries made. */
public class Wiring {
    public int retries;
}
