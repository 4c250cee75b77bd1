// Stand-in for Stripe's Financial Connections data contract: builds the launch intent with the given builder.
package com.stripe.android.financialconnections.launcher;

import android.content.Intent;
import kotlin.jvm.functions.Function1;

public final class FinancialConnectionsSheetForDataContract {
    public final Function1<Object, Intent> intentBuilder;

    public FinancialConnectionsSheetForDataContract(Function1<Object, Intent> intentBuilder) {
        this.intentBuilder = intentBuilder;
    }
}
