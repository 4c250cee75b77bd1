package app.payment2;

import app.rx.subject.StateSubject;

/** The payments of the chat's orders: their latest state, then each change. */
public final class PaymentSource {
    public final StateSubject events = new StateSubject();
}
