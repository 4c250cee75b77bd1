package mainview

import layout.AttachedView
import layout.Renderer
import layout.ViewHost

/** The driver main screen as its presenter sees it. */
interface DriverMainView : AttachedView, ViewHost, Renderer
