package app.details;

/** A details screen: what is selected, the result last loaded and the code it was loaded for. */
public class DetailsPresenter {
    public final Selection selection;
    public final Repository repository;
    public Object cachedResult;
    public String cachedKey;

    public DetailsPresenter(Selection selection, Repository repository) {
        this.selection = selection;
        this.repository = repository;
    }

    public static final class Selection {
        public Object record;
        public Object key;
        public Object lookup;
    }

    public static final class Repository {
        public final Object api;

        public Repository(Object api) {
            this.api = api;
        }
    }
}
