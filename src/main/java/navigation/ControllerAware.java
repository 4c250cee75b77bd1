package navigation;

/** A view that is handed the controller it works for. */
public interface ControllerAware {
    void attach(Object controller);
}
