package loading;

/** Where model loaders are registered. */
public interface LoaderRegistry {
}
