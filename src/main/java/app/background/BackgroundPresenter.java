package app.background;

/** The background restrictions screen: the resolver it asks. */
public class BackgroundPresenter {
    public final Object resolver;

    public BackgroundPresenter(Object resolver) {
        this.resolver = resolver;
    }
}
