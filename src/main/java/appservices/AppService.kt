package appservices

import com.lanviren.taxi.driver.DriverApp

/** An app-wide service bound to the application. */
class AppService(@JvmField val app: DriverApp)
