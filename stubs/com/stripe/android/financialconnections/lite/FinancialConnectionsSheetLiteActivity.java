// Stand-in for the Stripe SDK's FinancialConnectionsSheetLiteActivity (not served): the bank-account linking sheet.
package com.stripe.android.financialconnections.lite;

public class FinancialConnectionsSheetLiteActivity extends android.app.Activity {
}
