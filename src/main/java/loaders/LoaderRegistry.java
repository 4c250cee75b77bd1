package loaders;

import java.util.ArrayList;
import java.util.List;

/** Model loader factories by model and data class. */
public final class LoaderRegistry {
    private final List<Object[]> entries = new ArrayList<>();

    /** Builds the first loader registered for the pair. */
    public synchronized ModelLoader<Object, Object> build(Class<?> modelClass, Class<?> dataClass) {
        for (Object[] entry : entries) {
            if (((Class<?>) entry[0]).isAssignableFrom(modelClass) && dataClass.isAssignableFrom((Class<?>) entry[1])) {
                return (ModelLoader<Object, Object>) ((DataLoaderFactory) entry[2]).createFactory(this);
            }
        }
        throw new IllegalStateException("No loader for " + modelClass.getName() + " -> " + dataClass.getName());
    }
}
