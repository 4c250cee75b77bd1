// Stand-in for Stripe's Financial Connections instant-debits contract: builds the launch intent with the given builder.
package com.stripe.android.financialconnections.launcher;

public final class FinancialConnectionsSheetForInstantDebitsContract {
    /** Makes the launch intent from the input (a kotlin.jvm.functions.Function1). */
    public final Object intentBuilder;

    public FinancialConnectionsSheetForInstantDebitsContract(Object intentBuilder) {
        this.intentBuilder = intentBuilder;
    }
}
