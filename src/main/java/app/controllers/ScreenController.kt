package app.controllers

import app.compat.CompatActivity

/** Controls the screens shown in [activity]. */
class ScreenController(@JvmField val activity: CompatActivity)
