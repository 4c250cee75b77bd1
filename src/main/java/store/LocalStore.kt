package store

import android.content.Context
import android.content.SharedPreferences

/** The app's local key-value store on the device. */
class LocalStore(context: Context) {
    @JvmField
    val preferences: SharedPreferences = context.getSharedPreferences("local_store", Context.MODE_PRIVATE)
}
