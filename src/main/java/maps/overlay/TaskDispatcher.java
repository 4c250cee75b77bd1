package maps.overlay;

/** Runs a layer's task later, once its location provider may be ready. */
public interface TaskDispatcher {
    void post(Runnable task);
}
