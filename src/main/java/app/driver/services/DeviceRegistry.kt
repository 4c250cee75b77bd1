package app.driver.services

import device.DeviceIdentity
import store.LocalStore

/** Registers this device with the app's services; what it registers is kept in the local store. */
class DeviceRegistry(@JvmField val identity: DeviceIdentity, @JvmField val store: LocalStore)
