package app.ride.state;

/**
 * A message waiting to be shown: title, text and its two actions. As the wallet screens use it,
 * it also carries the driver's wallet accounts as they change.
 */
public final class ChatRepository {
    public Object title;
    public Object message;
    public Object primaryAction;
    public Object secondaryAction;
    /** Where the message's settings and state are kept (a SettingsStore and a StateStore). */
    public Object settings;
    public Object state;
    /** The latest wallet accounts (with their balances), replayed to each new observer. */
    public final Qh.b_2<Object> accounts = Qh.b_2.E();
    /** What the session built it from: the payment services, the stream combiner and the DoH store. */
    public Object services;
    public Object combiner;
    public Object store;
    /** Or, for routing: the profile, reasons, routing and account session parts. */
    public Object[] parts;
    /** Or, for the side menu: the payment source (an app.payment2.PaymentSource) whose events it follows. */
    public Object source;

    /** As a chat store keeps them: entries by key (a chat's messages by id, its read marker), and the keys written since. */
    public final java.util.HashMap<Object, Object> data = new java.util.HashMap<>();
    public final java.util.HashSet<Object> persisted = new java.util.HashSet<>();

    public ChatRepository() {
    }

    /** Marks the key's entry as written. */
    public void persist(Object key) {
        persisted.add(key);
    }

    public ChatRepository(Object services, Object combiner, Object store) {
        this.services = services;
        // The side menu follows the session's payment source, one of the session's services.
        for (Object service : (java.util.Set<?>) services) {
            if (service instanceof app.payment2.PaymentSource) {
                this.source = service;
            }
            // The wallet screens' accounts: the backend's answer for the driver's wallet.
            if (service instanceof WalletSource) {
                accounts.e(((WalletSource) service).accounts());
            }
        }
        this.combiner = combiner;
        this.store = store;
    }

    public ChatRepository(Object profile, Object reasons, Object routing, Object session) {
        this.parts = new Object[] {profile, reasons, routing, session};
    }

    /** The driver's levels (a LevelsInfo) each time they change. */
    public Qh.b_2<Object> levels = Qh.b_2.E();

    public app.reactive.Stream updates() {
        return app.reactive.Stream.of(levels.rx());
    }

    /** Where the wallet screens' repository asks for the driver's wallet accounts (its payment groups). */
    public interface WalletSource {
        java.util.List<Object> accounts();
    }

    public qh.k observe() {
        return accounts;
    }

    /** The wallet accounts as they are now (the first one replayed). */
    public qh.r_2<Object> getChats() {
        return qh.r_2.from(qh.RxBridge.<Object>observable(accounts).firstOrError());
    }

    /** The wallet balances as they change. */
    public app.rx.Stream balances() {
        return app.rx.Stream.of(qh.RxBridge.observable(accounts));
    }
}
