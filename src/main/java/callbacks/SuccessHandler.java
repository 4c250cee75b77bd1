package callbacks;

/** Gets a task's result, which may be null. */
public interface SuccessHandler {
    void invoke(Object result);
}
