// Stand-in for the image loader's model loader factory (renamed Glide ModelLoaderFactory).
package loading;

public interface DataLoaderFactory {
    ModelLoader createSubscriber(LoaderRegistry registry);
}
