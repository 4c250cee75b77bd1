package components;

import app.adapters.PaymentRepository;
import app.ui.factory.ActionRunner;
import graph.AppGraph;
import javax.inject.Provider;

/** The wallet screens' parts as the top-up screen takes them; set by whoever builds the session. */
public final class WalletComponent {
    public PaymentRepository paymentRepository;
    public PaymentRepository walletRepository;
    public Provider<?> walletRegistry;
    public Provider<?> navigator;
    public Runners appComponent;
    public AppGraph graph;

    public PaymentRepository paymentRepository() {
        return paymentRepository;
    }

    public PaymentRepository walletRepository() {
        return walletRepository;
    }

    /** Hands out the runner a payment's provider screens are opened through. */
    public interface Runners {
        ActionRunner paymentProcessor();
    }
}
