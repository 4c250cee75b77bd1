/*
 * Function that routes an incoming object to a field of its OrderEventHandler by kind. Kind 0
 * passes an OrderCreatedRef to orderCreated.e, kind 1 passes an OrderUpdatedRef to orderUpdated.e,
 * and any other kind passes a MessageEnvelopeRef to orderPaid.e.
 */
package app.events3;

import app.data.MessageEnvelopeRef;
import app.data.OrderCreatedRef;
import app.data.OrderUpdatedRef;

import java.util.function.Function;

public final class EventDispatcher implements Function
{
    public EventDispatcher(OrderEventHandler owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind)
        {
        case 0: {
            OrderCreatedRef t = (OrderCreatedRef) obj;
            owner.orderCreated.e(t);
            // TRUE is returned on every path once e returns; an input of the wrong type fails at
            // the cast instead.
            return Boolean.TRUE;
        }

        case 1: {
            OrderUpdatedRef u = (OrderUpdatedRef) obj;
            owner.orderUpdated.e(u);
            return Boolean.TRUE;
        }

        default: {
            MessageEnvelopeRef p = (MessageEnvelopeRef) obj;
            owner.orderPaid.e(p);
            return Boolean.TRUE;
        }

        }
    }

    public final int kind;
    public final OrderEventHandler owner;
}
