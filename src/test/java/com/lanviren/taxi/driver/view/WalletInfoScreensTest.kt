package com.lanviren.taxi.driver.view

import android.view.View

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.taxi.driver.R
import listwidgets.SimpleListWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalletInfoScreensTest {
    @Test
    fun stripeInfoScreenShowsItsTextAndSignUp() {
        val activity = Robolectric.buildActivity(DriverStripeInfoActivity::class.java).setup().get()
        assertEquals(activity.getString(R.string.stripe_info_title), activity.findViewById<TextView>(R.id.title)!!.text.toString())
        assertTrue(activity.findViewById<TextView>(R.id.signUp)!!.isShown)
        assertTrue(activity.findViewById<TextView>(R.id.nextSteps)!!.text.isNotEmpty())
    }

    @Test
    fun subscriptionDetailsShowTheSubscribeButtonAndTheirLists() {
        val activity = Robolectric.buildActivity(DriverSubscriptionDetailsActivity::class.java).setup().get()
        val subscribe = activity.findViewById<TextView>(R.id.id_7f0904f3)!!
        assertEquals("Subscribe now", subscribe.text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.id_7f0904f5)!!.visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.id_7f0904f7)!!.visibility)

        val list = app.driver.ui.SubscriptionDetailsViewFactory(activity, 8).invoke() as SimpleListWidget
        assertTrue(list.view is RecyclerView)
        assertEquals(R.layout.subscription_pair_item, list.spec.layoutId)
    }
}
