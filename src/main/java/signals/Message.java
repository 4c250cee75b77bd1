package signals;

/** What a geocoding step is handed as it is subscribed to: its subscription (a disposable). */
public interface Message extends rh.c_2 {
}
