/*
 * Looks up an account id through the AccountLookup held in the ServiceHolder and maps what it
 * finds: kind 0 uses ActionAdapter(10), and every other kind uses ResultMapper(11).
 */
package app.adapters;

import app.doh.AccountLookup;

import app.functions.Combiner;

import app.holders.ServiceHolder;

import app.model.AccountId;

public final class PaymentMapper implements Combiner {
    public final int kind;
    public final ServiceHolder services;

    public PaymentMapper(ServiceHolder services, int kind) {
        this.kind = kind;
        this.services = services;
    }

    @Override
    public Object apply(Object obj) {
        int kind = this.kind;
        Object obj2 = obj;
        switch (kind) {
            case 0:
                // The holder's value must be an AccountLookup; it is cast again on every call.
                return ((AccountLookup) this.services.value).find((AccountId) obj2).map(new ActionAdapter(10));
            default:
                return ((AccountLookup) this.services.value).find((AccountId) obj2).map(new ResultMapper(11));
        }
    }
}
