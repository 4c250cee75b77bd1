// Stand-in for the payment gateways' account lookup (GoPay's and DANA's, through the wallet's background and DoH clients;
// the gateways are not here): the account asked for as the wallet's data file lists it (gateway.<account>: its amount in
// minor units and its currency), answered as the card data the top-up reads; an account the file does not list, and
// any other call, is refused.
package backend;

public final class Gateway implements api.RequestClient {
    @Override
    public qh.r_2 call(Object request) {
        if (!(request instanceof app.data.MessageRequest)) {
            return qh.r_2.d(new UnsupportedOperationException("Only the gateways' account lookups are served here"));
        }
        app.model.AccountId account = ((app.data.MessageRequest) request).accountId;
        String listed = Wallets.data().getProperty("gateway." + account);
        if (listed == null) {
            return qh.r_2.d(new IllegalArgumentException("No gateway account " + account));
        }
        String[] parts = listed.trim().split("\\s+");
        return qh.r_2.f(new model.CardData(Long.parseLong(parts[0]), parts[1]));
    }
}
