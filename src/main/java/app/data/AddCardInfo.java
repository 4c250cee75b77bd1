package app.data;

/** What a gateway sends back to add a card: the gateway it is for. */
public final class AddCardInfo {
    public CardGateway type;

    @Override
    public String toString() {
        return "AddCardInfo(type=" + type + ")";
    }
}
