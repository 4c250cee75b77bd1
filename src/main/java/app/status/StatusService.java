package app.status;

/** Loads the driver's status. */
public interface StatusService {
    qh.g_2 load();
}
