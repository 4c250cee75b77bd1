// Stand-in for androidx activity's OnBackPressedDispatcherOwner, under the name the files use.
package backpress

import androidx.activity.OnBackPressedDispatcherOwner

interface BackDispatcherOwner : OnBackPressedDispatcherOwner
