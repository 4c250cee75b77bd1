package app.fragments

import androidx.fragment.app.Fragment

/** Base of the driver app's fragments. */
open class DriverFragment : Fragment()
