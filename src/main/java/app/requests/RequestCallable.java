/*
 * Defers asking the stored api for a code's details until call runs.
 */
package app.requests;

/** Kind 2: asks the api for the details of a code. */
public final class RequestCallable implements java.util.concurrent.Callable<Object> {
    public final int kind;
    public final Object api;
    public final String code;

    public RequestCallable(int kind, Object api, String code) {
        this.kind = kind;
        this.api = api;
        this.code = code;
    }

    @Override
    public Object call() {
        return ((Api) api).details(code);
    }

    public interface Api {
        Object details(String code);
    }
}
