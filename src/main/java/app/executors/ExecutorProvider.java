/*
 * Passes each get straight to the wrapped provider, so nothing is cached here.
 */
package app.executors;

/** Provides the task executor. */
public class ExecutorProvider implements Kg.c_2<Object> {
    public final javax.inject.Provider<?> source;

    public ExecutorProvider(javax.inject.Provider<?> source) {
        this.source = source;
    }

    @Override
    public Object get() {
        return source.get();
    }
}
