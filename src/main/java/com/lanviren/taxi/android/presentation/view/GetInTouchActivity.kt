package com.lanviren.taxi.android.presentation.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.contact.GetInTouchHost
import app.util.lazy.LazyValue
import com.lanviren.taxi.driver.DriverApp
import com.lanviren.taxi.driver.R
import contact.ContactView

/**
 * The get-in-touch screen: the support phone and address of the driver's company, as the dispatch sends them with his
 * vehicle (144, fields 9 and 10); its call button opens the dialer on the phone, its write button a mail to the address
 * in the driver's mail app (TaskConsumer 14). Its titles and bars are made on first use (StateSelector reads them).
 */
open class GetInTouchActivity : AppCompatActivity(), ContactView, GetInTouchHost {
    @JvmField var firstTitleWidget: LazyValue? = part { app.widgets.TitleWidget(this, R.id.get_in_touch_phone) }
    @JvmField var secondTitleWidget: LazyValue? = part { app.widgets.TitleWidget(this, R.id.get_in_touch_email) }
    @JvmField var firstActionBarWidget: LazyValue? = part { app.bars.ActionBarWidget(this, R.id.get_in_touch_call) }
    @JvmField var secondActionBarWidget: LazyValue? = part { app.bars.ActionBarWidget(this, R.id.get_in_touch_write) }

    private fun part(make: () -> Any): LazyValue = object : LazyValue {
        val made by lazy(make)
        override fun get(): Any = made
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_get_in_touch)
        val vehicle = ((application as DriverApp).dispatchSession.activeTariff as? app.data.ConfigHolder)?.vehicle
        val phone = vehicle?.supportPhone?.trim().orEmpty()
        val email = vehicle?.supportEmail?.trim().orEmpty()
        (firstTitleWidget!!.get() as app.widgets.TitleWidget).setText(phone)
        (secondTitleWidget!!.get() as app.widgets.TitleWidget).setText(email)
        listOf(R.id.get_in_touch_phone, R.id.get_in_touch_call).forEach { findViewById<View>(it).visibility = if (phone.isEmpty()) View.GONE else View.VISIBLE }
        listOf(R.id.get_in_touch_email, R.id.get_in_touch_write).forEach { findViewById<View>(it).visibility = if (email.isEmpty()) View.GONE else View.VISIBLE }
        findViewById<View>(R.id.get_in_touch_call).setOnClickListener { startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))) }
        findViewById<View>(R.id.get_in_touch_write).setOnClickListener {
            app.map.TaskConsumer(mail.EmailDraft(email, getString(R.string.get_in_touch_subject), ""), 14).accept(this)
        }
    }
}
