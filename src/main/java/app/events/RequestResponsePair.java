/*
 * Couples a ChatParticipant, exposed as request, with an OrderStatus, exposed as response; both
 * are stored as given, without checks.
 */
package app.events;

import app.data.OrderStatus;

import app.domain.ChatParticipant;

public final class RequestResponsePair {

    public final ChatParticipant request;
    public final OrderStatus response;

    public RequestResponsePair(ChatParticipant request, OrderStatus response) {
        this.request = request;
        this.response = response;
    }
}
