package app.repository;

/**
 * A backend call of a service: 3 the client's query, 5 the dispatcher's schedule request, 7 the
 * service's request. Each hands the request to its target's call.
 */
public final class OperationTask implements java.util.concurrent.Callable<Object> {
    public final int kind;
    public final Object target;
    public final Object request;

    public OperationTask(int kind, Object target, Object request) {
        this.kind = kind;
        this.target = target;
        this.request = request;
    }

    @Override
    public Object call() {
        return ((Operation) target).perform(request);
    }

    /** Something that performs a request, giving the completable of its sending. */
    public interface Operation {
        Object perform(Object request);
    }
}
