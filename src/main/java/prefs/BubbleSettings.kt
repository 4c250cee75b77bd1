package prefs

/** Settings of the floating bubble (its onboarding flag). */
class BubbleSettings(val store: SettingsStore)
