package profile

/** A change of the driver's profile, carrying the profile as it now is. */
class ProfileUpdate(@JvmField val profile: Any?)
