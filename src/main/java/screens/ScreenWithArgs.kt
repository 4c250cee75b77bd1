package screens

import navigation.Navigator
import navigation.Screen
import navigation.ScreenSource
import pageargs.PageArgs
import pages.Page

/** A screen opened with page arguments sent by the view. */
class ScreenWithArgs(val navigator: Navigator, val args: PageArgs, val kind: Int) : ScreenSource {
    override fun screen(): Screen = Screen(Page("Screen${args.screen}"), null)
}
