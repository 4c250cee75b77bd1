package com.lanviren.taxi.android.presentation

import androidx.appcompat.app.AppCompatActivity

/** The driver's emergency contact screen; its parts are made on first use by what sets the screen up. */
open class EmergencyActivity : AppCompatActivity() {
    lateinit var emergencyCoordinator: Lazy<Any?>
    lateinit var emergencyWidget: Lazy<Any?>
    lateinit var emergencyStore: Lazy<Any?>
    lateinit var emergencyEditWidget: Lazy<Any?>
    lateinit var emergencyBackCoordinator: Lazy<Any?>
}
