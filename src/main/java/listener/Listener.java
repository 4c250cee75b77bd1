package listener;

/** Told how a load ended. */
public interface Listener {
    void onSuccess();

    void onError();
}
