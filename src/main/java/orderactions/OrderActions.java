package orderactions;

import conversation.ComponentHolder;
import conversation.ConversationView;
import requests.PendingRequest;

import java.util.function.Function;

/** The order card's cancel conversation: the registry its services come from, its view and how a request is sent. */
public final class OrderActions extends ComponentHolder {
    public OrderActions(Object registry, ConversationView view, Function<PendingRequest, Object> sender) {
        this.registry = registry;
        this.view = view;
        this.sender = sender;
    }
}
