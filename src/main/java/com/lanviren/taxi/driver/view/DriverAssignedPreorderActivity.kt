package com.lanviren.taxi.driver.view

import androidx.appcompat.app.AppCompatActivity

/** A pre-order assigned to the driver. */
open class DriverAssignedPreorderActivity : AppCompatActivity()
