/*
 * Keeps DocumentsActivity as it is and adds one unlocked lazy slot, index 1, from
 * PayoutDocumentsInitializer.
 */
package com.lanviren.taxi.driver.view

import com.lanviren.taxi.android.presentation.view.DocumentsActivity
import driverview.PayoutDocumentsInitializer
import payoutdocumentsview.DocumentsHost

class DriverPayoutDocumentsActivity : DocumentsActivity(), DocumentsHost {
    val component1 = lazy(LazyThreadSafetyMode.NONE, PayoutDocumentsInitializer(this, 1))
}
