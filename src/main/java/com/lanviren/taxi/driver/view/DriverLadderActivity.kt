package com.lanviren.taxi.driver.view

import androidx.appcompat.app.AppCompatActivity

/** The driver's ladder (levels) screen. */
open class DriverLadderActivity : AppCompatActivity()
