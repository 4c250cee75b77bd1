package com.lanviren.taxi.driver

import app.dispatch.Dispatcher
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.p_2

/** Receives pushes: each is counted for analytics and posted as a notification; a changed token goes to the dispatch server. */
class PushService : FirebaseMessagingService() {
    override fun onMessageReceived(message: p_2) {
        val app = DriverApp.from(this)
        analytics.Analytics.tracker()?.let { Dispatcher(message, 19).invoke(it.firebaseAnalytics) }
        Dispatcher(app, 28).invoke(message)
    }

    override fun onNewToken(token: String) {
        DriverApp.from(this).sendPushToken(token)
    }
}
