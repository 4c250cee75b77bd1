package app.cache;

import app.providers.PaymentGroupProvider;

import java.util.HashMap;

/** The payment groups kept by id; entries are those saved and waiting (the pending ones). */
public class PaymentCache extends PaymentGroupProvider {
    public final HashMap entries = pendingGroups;
}
