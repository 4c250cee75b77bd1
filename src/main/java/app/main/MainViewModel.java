package app.main;

/** The main screen's model: the holder of its status service. */
public class MainViewModel {
    public final StatusHolder statusHolder;

    public MainViewModel(StatusHolder statusHolder) {
        this.statusHolder = statusHolder;
    }

    public static final class StatusHolder {
        public final Object service;

        public StatusHolder(Object service) {
            this.service = service;
        }
    }
}
