package app.compat

import androidx.appcompat.app.AppCompatActivity

/** Base of the activities that use the app-compat theme and bars. */
open class CompatActivity : AppCompatActivity()
