package app.wiring;

import api.ApiClientHolder;
import app.clients.ClientProvider;
import app.events.EventBus;
import app.gateway.PaymentGateway;
import app.rx.Binder;
import app.rx.subjects.Source;
import app.services.AddedAccountMapper;

/**
 * A payment gateway's side of the backend: the connection its requests go through, and the events
 * its accounts send (item and card updates, account removals). Its mappers read a saved mobile
 * money account's answer (DeleteAccountFlow hands it to TaggedCallback kind 28).
 */
public class ClientHolder extends AddedAccountMapper implements ClientProvider, PaymentGateway {
    public final ApiClientHolder connection;
    public final Source itemEvents = new Source();
    public final Source cardEvents = new Source();
    public final Source accountRemovals = new Source();
    /** The payout account calls, sent over the connection. */
    public final Client client = new Client();
    /** What the saved payout accounts send on. */
    public final EventBus events = new EventBus();

    public ClientHolder(ApiClientHolder connection) {
        super(ClientHolder::toAddedAccount, ClientHolder::toAddedAccount, ClientHolder::toAddedAccount);
        this.connection = connection;
    }

    /** The account the backend added, from its answer (the same for each provider). */
    static Object toAddedAccount(Object response) {
        return new app.accounts.AddedAccount(((app.model.AddedAccountResponse) response).accountId);
    }

    /** The gateway's HTTP client and the API it calls. */
    public final class Client {
        public final Api api = new Api();
    }

    /** Sends one request over the connection; the answer as a Binder. */
    public final class Api {
        public Binder send(Object request) {
            return Binder.from(qh.RxBridge.single(connection.client.call(request)));
        }
    }
}
