package core

import javax.inject.Provider
import notificationsettings.NotificationSettings

/** App-wide values presenters read. */
class AppComponents(val appName: Provider<String>, val notificationSettings: Provider<NotificationSettings>)
