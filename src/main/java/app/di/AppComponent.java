package app.di;

/** The app's dependency graph root: the graph its stores hang from. */
public class AppComponent {
    public final Graph graph;

    public AppComponent(Graph graph) {
        this.graph = graph;
    }

    public static final class Graph {
        public final ProfileStore profileStore;

        public Graph(ProfileStore profileStore) {
            this.profileStore = profileStore;
        }
    }

    public static final class ProfileStore {
        public Object profile;
    }
}
