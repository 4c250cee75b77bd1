package util

object Checks {
    /** A null flag counts as disabled. */
    @JvmStatic fun isEnabled(flag: Boolean?): Boolean = flag == true
}
