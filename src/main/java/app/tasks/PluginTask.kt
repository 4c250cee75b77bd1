package app.tasks

import app.driver3.AppAliveTimeTracker

/** A plugin's repeated step; kind 7: the alive time tracker reports again and posts itself anew. */
internal class PluginTask(@JvmField val owner: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        (owner as AppAliveTimeTracker).scheduleAliveTimeReport()
    }
}
