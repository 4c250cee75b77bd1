package com.lanviren.taxi.driver.view

import android.widget.TextView
import app.lists.RecyclerList
import com.lanviren.taxi.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.function.Consumer

@RunWith(RobolectricTestRunner::class)
class PaymentScreenTest {
    @Test
    fun cardSelectionScreenShowsTitleAndArrowAsksForTheOtherState() {
        val activity = Robolectric.buildActivity(DriverPaymentActivity::class.java).setup().get()
        assertEquals("Select card", activity.findViewById<TextView>(R.id.payment_title).text.toString())
        assertNotNull((activity.component12.value as RecyclerList).recyclerView)

        val toggle = activity.component10.value as app.views.ToggleView
        val asked = ArrayList<Any>()
        toggle.bindClickListener(Consumer { asked.add(it) })
        activity.findViewById<android.view.View>(2131296746).performClick()
        assertEquals(listOf<Any>(true), asked)
    }
}
