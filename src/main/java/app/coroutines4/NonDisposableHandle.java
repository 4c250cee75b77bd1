/*
 * Shared no-op handle: dispose does nothing, tryHandle always reports the cause as unhandled, and
 * getParent always returns no parent node.
 */
package app.coroutines4;

public final class NonDisposableHandle implements CompletionHandler, Disposable {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public boolean tryHandle(Throwable cause) {
        return false;
    }

    @Override
    public void dispose() {
    }

    @Override
    public JobNode getParent() {
        return null;
    }

    public String toString() {
        return "NonDisposableHandle";
    }
}
