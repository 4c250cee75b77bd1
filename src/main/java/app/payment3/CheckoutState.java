/*
 * Holds one checkout's fixed session data plus a mutable status and error code; one constructor
 * builds it from a CheckoutSession, the other copies an existing state.
 */
package app.payment3;

import app.data.CheckoutSession;
import app.data.PaymentMethod;
import app.data.PaymentStatus;
import app.data.SessionInfo;

import app.model.AccountId;

import java.util.ArrayList;

public class CheckoutState {

    final public AccountId session;

    final public PaymentMethod paymentMethod;

    final public SessionInfo sessionInfo;

    final public ArrayList items;

    final public SessionInfo settings;

    public PaymentStatus status;

    public String errorCode;

    /**
     * Shallow copy: the items list and the other references are shared with the parent, so changes
     * to the list's contents show in both.
     */
    public CheckoutState(CheckoutState parent) {
        this.status = parent.status;
        this.errorCode = parent.errorCode;
        this.session = parent.session;
        this.paymentMethod = parent.paymentMethod;
        this.sessionInfo = parent.sessionInfo;
        this.items = parent.items;
        this.settings = parent.settings;
    }

    /**
     * status and errorCode are not set here, so they start as null.
     */
    public CheckoutState(CheckoutSession checkoutSession) {
        this.session = checkoutSession.accountId;
        this.paymentMethod = checkoutSession.paymentMethod;
        this.sessionInfo = checkoutSession.sessionInfo;
        this.items = checkoutSession.items;
        this.settings = checkoutSession.settings;
    }
}
