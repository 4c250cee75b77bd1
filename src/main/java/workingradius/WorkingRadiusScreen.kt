package workingradius

import callbacks.WorkingRadiusCallback

/** The working radius screen as its presenter sees it: it hands the map over once it is ready. */
interface WorkingRadiusScreen {
    fun registerCallback(callback: WorkingRadiusCallback)
}
