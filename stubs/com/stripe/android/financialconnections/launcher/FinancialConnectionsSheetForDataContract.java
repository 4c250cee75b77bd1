// Stand-in for Stripe's Financial Connections data contract: keeps the builder of its launch intent (no intent is built).
package com.stripe.android.financialconnections.launcher;

import android.content.Intent;
import kotlin.jvm.functions.Function1;

public final class FinancialConnectionsSheetForDataContract {
    public final Function1<Object, Intent> intentBuilder;

    public FinancialConnectionsSheetForDataContract(Function1<Object, Intent> intentBuilder) {
        this.intentBuilder = intentBuilder;
    }
}
