package loading;

/** Told how a data load ended. */
public interface LoadCallback<T> {
    void onDataReady(T result);

    void onLoadFailed(Exception e);
}
