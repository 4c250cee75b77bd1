package com.lanviren.taxi.driver

import android.app.Application

/** The application: it creates the app's service graph when the process starts. */
class DriverApp : Application()
