package app.base

import controllers.BaseActivity

/** Base of the screens that host their own views and lazily built view handles. */
abstract class HostActivity : BaseActivity()
