package app.driver.details

/** Titles of the calendar entries the app adds. */
class CalendarTitles private constructor() {
    fun titleFor(appName: String): String = "$appName: scheduled order"

    companion object {
        private val instance = CalendarTitles()
        @JvmStatic fun getInstance(): CalendarTitles = instance
    }
}
