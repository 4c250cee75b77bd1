package com.lanviren.taxi.driver

import android.app.Application
import app.logging.AndroidLogPrinter
import logging.Loggers

/** The application: it creates the app's service graph when the process starts. */
class DriverApp : Application() {
    override fun onCreate() {
        super.onCreate()
        Loggers.printer = AndroidLogPrinter(0)
    }
}
