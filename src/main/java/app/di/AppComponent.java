package app.di;

import app.adapters.PaymentRepository;
import app.ride.state.ChatRepository;
import javax.inject.Provider;

/**
 * The app's dependency graph root: the graph its stores hang from, and the wallet screens' parts
 * (providers set by whoever builds the graph).
 */
public class AppComponent {
    public final Graph graph;
    public HostHolder hostHolder;
    public Runners actionRunnerFactory;
    public Provider entryStore;
    public Provider cardGateway;
    public Provider pixGateway;
    public Provider mobileGateway;
    public Provider goPayGateway;
    public Provider danaResolver;
    public Provider zainGateway;
    public Provider rahalGateway;
    public Provider fawryGateway;
    public Provider<ChatRepository> walletUseCaseProvider;
    public Provider<PaymentRepository> cardsRepositoryProvider;
    public Provider<PaymentRepository> submitRepositoryProvider;

    public AppComponent(Graph graph) {
        this.graph = graph;
    }

    public ChatRepository walletUseCase() {
        return walletUseCaseProvider.get();
    }

    public PaymentRepository cardsRepository() {
        return cardsRepositoryProvider.get();
    }

    public Provider<phone.PhoneHelper> phoneHelperProvider;

    public phone.PhoneHelper phoneHelper() {
        return phoneHelperProvider.get();
    }

    public PaymentRepository submitRepository() {
        return submitRepositoryProvider.get();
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

    /** Where the screens' views are hosted. */
    public interface HostHolder {
        app.ui.ViewHost viewHost();
    }

    /** Makes the use-case runner (app.ui.factory.ActionRunner) the screens open others through. */
    public interface Runners {
        <T> T actionRunner();
    }
}
