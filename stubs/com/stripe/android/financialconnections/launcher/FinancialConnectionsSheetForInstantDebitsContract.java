// Stand-in for Stripe's Financial Connections instant-debits contract: keeps the builder of its launch intent (no intent is built).
package com.stripe.android.financialconnections.launcher;

public final class FinancialConnectionsSheetForInstantDebitsContract {
    /** Makes the launch intent from the input (a kotlin.jvm.functions.Function1). */
    public final Object intentBuilder;

    public FinancialConnectionsSheetForInstantDebitsContract(Object intentBuilder) {
        this.intentBuilder = intentBuilder;
    }
}
