package app.fragments

import androidx.fragment.app.DialogFragment

/** Base of the driver app's dialog fragments. */
open class DriverDialogFragment : DialogFragment()
