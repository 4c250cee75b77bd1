package conversation;

import chats.ChatConversation;
import requests.PendingRequest;

/**
 * The order conversation's parts: the conversation shown, its loaded state, the cancel request
 * being made, the registry its services come from and its screen.
 */
public class ComponentHolder {
    public Object sessionState;
    public Object pendingRequest;
    public ChatConversation conversation;
    public Object registry;
    public Object view;
    /** Sends a finished request; set by whoever builds the conversation. */
    public java.util.function.Function<PendingRequest, Object> sender;

    /** Sends the pending request on its way; gives the sending's completable. */
    public Object submit() {
        return sender.apply((PendingRequest) pendingRequest);
    }
}
