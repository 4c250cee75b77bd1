package com.lanviren.taxi.driver

/** The app-wide parts its services look up by type; the registry keeps them in the order they were added. */
class AppComponents {
    private val registry = Registry()

    fun registry(): Registry = registry

    class Registry {
        @JvmField
        val items = ArrayList<Any>()
    }
}
