package notificationsettings

import com.lanviren.taxi.driver.DriverApp

/** The app whose notification settings are opened. */
class NotificationSettings(val app: DriverApp)
