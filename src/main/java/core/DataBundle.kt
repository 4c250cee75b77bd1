package core

/** A calendar entry: title, place, note and start time in ms. */
class DataBundle(val title: String, val location: String, val description: String?, val startTime: Long?)
