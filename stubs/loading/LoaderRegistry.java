// Stand-in for the image loader's registry of model loaders (renamed Glide MultiModelLoaderFactory).
package loading;

public class LoaderRegistry {
}
