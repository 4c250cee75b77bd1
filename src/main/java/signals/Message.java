package signals;

/** A message a geocoding step reports. */
public final class Message {
}
