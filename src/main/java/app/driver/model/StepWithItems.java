/*
 * Wraps a PaymentInfo in a TaggedHolder with tag 9 and exposes the first list it is given as
 * items.
 */
package app.driver.model;

import app.state.TaggedHolder;

import app.payment.PaymentInfo;

import java.util.ArrayList;

public final class StepWithItems extends TaggedHolder {
    public StepWithItems(PaymentInfo paymentInfo, ArrayList arrayList, ArrayList arrayList2) {
        super(paymentInfo, 9);
        this.items = arrayList;
    }

    public final ArrayList items;
}
