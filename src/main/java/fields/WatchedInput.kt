package fields

/** A text field with its watchers: [com.lanviren.taxi.design.customviews.TextField]. */
typealias WatchedInput = com.lanviren.taxi.design.customviews.TextField
