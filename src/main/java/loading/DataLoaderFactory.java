package loading;

/** Makes the loader a registry subscribes. */
public interface DataLoaderFactory {
    ModelLoader createSubscriber(LoaderRegistry registry);
}
