package app.scrolling

import android.widget.ScrollView

/** Scrolls a panel to its end as content is added, unless the panel is hiding. */
class AutoScroller(@JvmField val scrollView: ScrollView) {
    @JvmField
    var state: ScrollState = ScrollState.SHOWING
}
