// Stand-in for Stripe's Financial Connections instant-debits contract: builds the launch intent with the given builder.
package com.stripe.android.financialconnections.launcher;

import kotlin.jvm.functions.Function1;

public final class FinancialConnectionsSheetForInstantDebitsContract {
    public final Function1<Object, Object> intentBuilder;

    public FinancialConnectionsSheetForInstantDebitsContract(Function1<Object, Object> intentBuilder) {
        this.intentBuilder = intentBuilder;
    }

    public Object createIntent(Object input) {
        return intentBuilder.invoke(input);
    }
}
