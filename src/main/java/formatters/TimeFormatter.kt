package formatters

import java.text.DateFormat

/** Formats points in time; dateFormat gives day and time, as for a pre-order's pickup. */
class TimeFormatter(@JvmField val dateFormat: DateFormat)
